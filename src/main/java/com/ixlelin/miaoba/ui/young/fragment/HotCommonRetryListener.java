/*
 * Retry handler for a HotCommonFragment's state view: shows the loading state, sets currentPage
 * back to 1 and requests shops again with "1" and "10".
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class HotCommonRetryListener implements StateView.OnRetryClickListener {
    final HotCommonFragment fragment;

    HotCommonRetryListener(HotCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.stateView.showLoading();
        fragment.currentPage = 1;
        fragment.requestShops("1", "10");
    }
}
