/*
 * Accessors the presenter and callbacks use to reach the list data, adapter, status view and
 * refresh layout; RevokeListCallback also casts it to RevokeFragment.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke;

import com.ixlelin.miaoba.ui.model.RevokeModel;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface RevokeView {
	List<RevokeModel.LISTBean> getItems();
	CommonStatusView getStatusView();

	RevokeAdapter getAdapter();

	GruySmoothListView getRefreshLayout();
}
