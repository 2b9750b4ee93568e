/*
 * On retry, shows the loading state and reloads the first page of ten comments. It also resets
 * pageIndex so that a later load-more asks for page 2.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;

class CommentRetryListener implements StateView.OnRetryClickListener {
    final DetailCommentFragment fragment;

    CommentRetryListener(DetailCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        fragment.stateView.showLoading();
        fragment.pageIndex = 1;
        fragment.loadPage("1", "10");
    }
}
