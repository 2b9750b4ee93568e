/*
 * On a long press of a reply inside a comment's reply list, opens a CommentDialog for that reply,
 * with the adapter's commentListener and the outer comment position.
 */
package com.ixlelin.miaoba.ui.adapter;

import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.widget.comment.CommentDialog;
import com.ixlelin.miaoba.widget.comment.CommentListView;

class CommentItemLongClickListener implements CommentListView.OnItemLongClickListener {
    final CommentListAdapter adapter;
    final int position;

    CommentItemLongClickListener(CommentListAdapter commentListAdapter, int i) {
        adapter = commentListAdapter;
        position = i;
    }

    @Override
    public void onItemLongClick(int i) {
        // position picks the comment row in dataList, and i picks the reply within that row's user
        // comment list.
        new CommentDialog(adapter.context, adapter.commentListener, adapter.dataList.get(position).getUserCommentList().get(i), position).show();
    }
}
