/*
 * Sends a click to adapter.commentListener.deleteComment with the row position that was captured
 * at construction.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

class DetailReplyClickListener implements View.OnClickListener {
    final CommentListDetailAdapter adapter;

    final int position;

    DetailReplyClickListener(CommentListDetailAdapter commentListDetailAdapter, int i) {
        adapter = commentListDetailAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.commentListener.deleteComment(position);
    }
}
