/*
 * Same two getters as ScrollListStatusView: a status view and a ListViewForScrollView.
 */
package com.ixlelin.miaoba.ui.information;

import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

public interface ScrollListView {
    CommonStatusView getStatusView();

    ListViewForScrollView getListView();
}
