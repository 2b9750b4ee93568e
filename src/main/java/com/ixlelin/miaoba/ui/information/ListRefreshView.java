/*
 * Exposes a status view and a ListViewForScrollView, plus reloadData for the screen to load its
 * data again.
 */
package com.ixlelin.miaoba.ui.information;

import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

public interface ListRefreshView {
    CommonStatusView getStatusView();

    ListViewForScrollView getListView();

    void reloadData();
}
