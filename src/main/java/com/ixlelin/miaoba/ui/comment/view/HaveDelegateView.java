/*
 * Has the same shape as DelegateView, but for HaveDelegateModel.LISTBean items and a
 * HaveDelegateListAdapter. It exposes a status view, the list, the items, count and total text
 * views, and the adapter.
 */
package com.ixlelin.miaoba.ui.comment.view;

import android.widget.TextView;

import com.ixlelin.miaoba.ui.adapter.HaveDelegateListAdapter;
import com.ixlelin.miaoba.ui.model.HaveDelegateModel;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface HaveDelegateView {
    CommonStatusView getStatusView();
    GruySmoothListView getListView();
    List<HaveDelegateModel.LISTBean> getItems();
    TextView getCountText();
    TextView getTotalText();
    HaveDelegateListAdapter getAdapter();
}
