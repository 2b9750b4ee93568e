/*
 * Forwards a click to adapter.commentListener.deleteComment with the row position that was
 * captured when this listener was created.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

class CommentItemClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;

    final int position;

    CommentItemClickListener(CommentListAdapter commentListAdapter, int i) {
        adapter = commentListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.commentListener.deleteComment(position);
    }
}
