/*
 * On retry from the error state, shows the loading view, resets pageNum to 1 and reloads the
 * dynamics list from the first page.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class DynListRetryClickListener implements StateView.OnRetryClickListener {
    final YoungDynListActivity activity;

    DynListRetryClickListener(YoungDynListActivity youngDynListActivity) {
        activity = youngDynListActivity;
    }

    @Override
    public void onRetryClick() {
        activity.stateView.showLoading();
        activity.pageNum = 1;
        activity.loadDynList();
    }
}
