/*
 * Opens the comment input for a PUBLIC reply when the reply text is tapped. The CommentConfig
 * holds the row index and the comment's id, and is handed to commentListener only when one is set.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.widget.comment.CommentConfig;

class CommentReplyTextListener implements View.OnClickListener {

    final CommentListAdapter adapter;

    final int position;

    CommentReplyTextListener(CommentListAdapter commentListAdapter, int i) {
        adapter = commentListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.commentListener != null) {
            CommentConfig commentConfig = new CommentConfig();
            commentConfig.circlePosition = position;
            commentConfig.commentType = CommentConfig.Type.PUBLIC;
            // The comment id read from dataList at the captured position becomes the parent of the
            // new reply.
            commentConfig.parentId = adapter.dataList.get(position).getId();
            adapter.commentListener.openCommentInput(commentConfig);
        }
    }
}
