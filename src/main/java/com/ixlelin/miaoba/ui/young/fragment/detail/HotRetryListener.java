/*
 * On retry, puts DetailHotFragment into the loading state and reloads its first page. It asks for
 * five rows, not the ten used for comments.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class HotRetryListener implements StateView.OnRetryClickListener {
    final DetailHotFragment hotFragment;

    HotRetryListener(DetailHotFragment hotFragment) {
        this.hotFragment = hotFragment;
    }

    @Override
    public void onRetryClick() {
        hotFragment.stateView.showLoading();
        hotFragment.pageIndex = 1;
        hotFragment.loadPage("1", "5");
    }
}
