/*
 * Reloads MoreFragment's video list from its pull-to-refresh view.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

class MoreRefreshListener implements SpringView.OnFreshListener {
    final MoreFragment fragment;

    MoreRefreshListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.currentPage = 1;
        this.fragment.sendRequest(String.valueOf(this.fragment.currentPage));
    }

    @Override
    public void onLoadmore() {
        // Load-more also resets to page 1 and sends the same request as refresh; MoreVideoCallback
        // replaces all rows on success, so both gestures show the first page.
        this.fragment.currentPage = 1;
        this.fragment.sendRequest(String.valueOf(this.fragment.currentPage));
    }
}
