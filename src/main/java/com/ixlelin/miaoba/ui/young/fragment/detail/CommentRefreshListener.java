/*
 * Turns pull-to-refresh and load-more gestures into requests for ten rows each, and keeps the
 * fragment's pageIndex in step.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

class CommentRefreshListener implements SpringView.OnFreshListener {
    final DetailCommentFragment fragment;

    CommentRefreshListener(DetailCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.loadPage("1", "10");
    }

    @Override
    public void onLoadmore() {
        // pageIndex is incremented before the request, so after page 1 is shown the next request
        // asks for "2".
        fragment.pageIndex++;
        fragment.loadPage(String.valueOf(fragment.pageIndex), "10");
    }
}
