/*
 * Maps SpringView gestures to news requests of 10 rows each. Refresh reloads page 1, and load-more
 * advances pageIndex and asks for that page.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

/**
 * Pull the event listener
 */
class NewsFreshListener implements SpringView.OnFreshListener {
    final DetailNewsFragment newsFragment;

    NewsFreshListener(DetailNewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    @Override
    public void onRefresh() {
        newsFragment.pageIndex = 1;
        newsFragment.loadPage("1", "10");
    }

    @Override
    public void onLoadmore() {
        newsFragment.pageIndex++;
        // For example, pageIndex 3 becomes 4 and the request is for page "4".
        newsFragment.loadPage(String.valueOf(newsFragment.pageIndex), "10");
    }
}
