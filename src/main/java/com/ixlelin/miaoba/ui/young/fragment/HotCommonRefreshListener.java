/*
 * Turns pull-down and pull-up gestures on HotCommonFragment's SpringView into shop requests of ten
 * items, keeping the page count in the fragment's currentPage.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

class HotCommonRefreshListener implements SpringView.OnFreshListener {
    final HotCommonFragment fragment;

    HotCommonRefreshListener(HotCommonFragment hotCommonFragment) {
        this.fragment = hotCommonFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.currentPage = 1;
        this.fragment.requestShops("1", "10");
    }

    @Override
    public void onLoadmore() {
        HotCommonFragment hotCommonFragment = this.fragment;
        // Load-more advances the page before requesting, so after a refresh the next pull-up
        // fetches page 2.
        hotCommonFragment.currentPage++;
        this.fragment.requestShops(String.valueOf(this.fragment.currentPage), "10");
    }
}
