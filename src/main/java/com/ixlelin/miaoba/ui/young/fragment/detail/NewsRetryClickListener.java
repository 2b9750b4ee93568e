/*
 * Restarts the news list from the error page. It shows the loading view, resets pageIndex to 1 and
 * requests the first 10 rows, so a later load-more continues from page 2.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

/**
 * Error page refresh click event
 */
class NewsRetryClickListener implements StateView.OnRetryClickListener {
    final DetailNewsFragment newsFragment;

    NewsRetryClickListener(DetailNewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    @Override
    public void onRetryClick() {
        newsFragment.stateView.showLoading();
        newsFragment.pageIndex = 1;
        newsFragment.loadPage("1","10");
    }
}
