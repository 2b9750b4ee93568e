/*
 * Pull-to-refresh handler for YMainFragment: a refresh re-requests home data with "1" and "5",
 * while load-more does nothing.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

class YMainRefreshListener implements SpringView.OnFreshListener {
    final YMainFragment fragment;

    YMainRefreshListener(YMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.requestHomeData("1", "5");
    }

    @Override
    public void onLoadmore() {
    }
}
