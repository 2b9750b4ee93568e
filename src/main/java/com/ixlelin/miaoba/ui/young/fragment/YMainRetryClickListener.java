/*
 * Retry handler for YMainFragment's state view: switches it to loading first, then re-requests
 * home data with the same "1" and "5" that a refresh uses.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class YMainRetryClickListener implements StateView.OnRetryClickListener {
    final YMainFragment fragment;

    YMainRetryClickListener(YMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.stateView.showLoading();
        fragment.requestHomeData("1", "5");
    }
}
