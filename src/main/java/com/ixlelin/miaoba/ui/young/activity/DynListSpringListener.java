/*
 * Connects pull-to-refresh and load-more on the SpringView to YoungDynListActivity. A refresh
 * requests page 1, and a load-more requests the next page, for example 2 after 1.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

class DynListSpringListener implements SpringView.OnFreshListener {
    final YoungDynListActivity activity;

    DynListSpringListener(YoungDynListActivity youngDynListActivity) {
        activity = youngDynListActivity;
    }

    @Override
    public void onRefresh() {
        activity.pageNum = 1;
        activity.loadDynList();
    }

    @Override
    public void onLoadmore() {
        activity.pageNum = activity.pageNum + 1;
        activity.loadDynList();
    }
}
