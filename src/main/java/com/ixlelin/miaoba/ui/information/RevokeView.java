/*
 * Exposes a status view, a GruySmoothListView, the RevokeModel.LISTBean item list and a
 * RevokeAdapter. This is DelegateView's shape without the two text views.
 */
package com.ixlelin.miaoba.ui.information;

import com.ixlelin.miaoba.ui.adapter.RevokeAdapter;
import com.ixlelin.miaoba.ui.model.RevokeModel;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface RevokeView {

    CommonStatusView getStatusView();

    GruySmoothListView getListView();

    List<RevokeModel.LISTBean> getItems();

    RevokeAdapter getAdapter();

}
