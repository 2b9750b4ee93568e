/*
 * Turns SpringView pull-down and pull-up gestures into hot list reloads on DetailHotFragment.
 * Refresh resets pageIndex to 1 and load-more advances it before each request.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

/**
 * 下拉刷新事件监听
 */
class HotFragmentRefreshListener implements SpringView.OnFreshListener {
    final DetailHotFragment hotFragment;

    HotFragmentRefreshListener(DetailHotFragment hotFragment) {
        this.hotFragment = hotFragment;
    }

    @Override
    public void onRefresh() {
        hotFragment.pageIndex = 1;
        hotFragment.loadPage("1", "5");
    }

    @Override
    public void onLoadmore() {
        hotFragment.pageIndex++;
        hotFragment.loadPage("1", "5");
    }
}
