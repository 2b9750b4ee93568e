/*
 * Contract for a list screen that exposes a status view and a GruySmoothListView. It also hands
 * out its DelegateModel.LISTBean list, its DelegateListAdapter and two text views for a count and
 * a total.
 */
package com.ixlelin.miaoba.ui.comment.view;

import android.widget.TextView;

import com.ixlelin.miaoba.ui.adapter.DelegateListAdapter;
import com.ixlelin.miaoba.ui.model.DelegateModel;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface DelegateView {
    CommonStatusView getStatusView();

    GruySmoothListView getListView();

    List<DelegateModel.LISTBean> getItems();

    DelegateListAdapter getAdapter();

    TextView getCountText();

    TextView getTotalText();
}
