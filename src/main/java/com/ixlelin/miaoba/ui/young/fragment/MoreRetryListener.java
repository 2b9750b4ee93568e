/*
 * When MoreFragment's retry view is tapped, shows the loading view and requests page 1 again,
 * resetting currentPage so later requests count from the first page.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class MoreRetryListener implements StateView.OnRetryClickListener {
    final MoreFragment fragment;

    MoreRetryListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public void onRetryClick() {
        this.fragment.stateView.showLoading();
        this.fragment.currentPage = 1;
        this.fragment.sendRequest(String.valueOf(this.fragment.currentPage));
    }
}
