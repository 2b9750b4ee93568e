/*
 * Starts a public reply to a comment. It builds a CommentConfig aimed at the tapped row and asks
 * the adapter's commentListener to open the input box; nothing happens when no listener is set.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.widget.comment.CommentConfig;

class CommentReplyButtonListener implements View.OnClickListener {

    final CommentListAdapter adapter;

    final int position;

    CommentReplyButtonListener(CommentListAdapter commentListAdapter, int i) {
        adapter = commentListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.commentListener != null) {
            CommentConfig commentConfig = new CommentConfig();
            commentConfig.circlePosition = position;
            commentConfig.commentType = CommentConfig.Type.PUBLIC;
            // parentId takes the row's comment id, and circlePosition keeps the row index for the
            // listener.
            commentConfig.parentId = adapter.dataList.get(position).getId();
            adapter.commentListener.openCommentInput(commentConfig);
        }
    }
}
