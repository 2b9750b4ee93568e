/*
 * Handles a tap on one reply under a comment. A logged-in user who wrote that reply gets a
 * CommentDialog for it. Other logged-in users get a REPLY-type CommentConfig, aimed at the reply's
 * author and opened through commentListener. Users who are not logged in are sent to
 * LoginActivity. The reply is looked up before any login check, so a bad index throws before
 * anything else happens.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.widget.comment.CommentConfig;
import com.ixlelin.miaoba.widget.comment.CommentDialog;
import com.ixlelin.miaoba.widget.comment.CommentListView;

class CommentUserReplyListener implements CommentListView.OnItemClickListener {

    final CommentListAdapter adapter;

    final int position;

    CommentUserReplyListener(CommentListAdapter commentListAdapter, int i) {
        adapter = commentListAdapter;
        position = i;
    }

    @Override
    public void onItemClick(int i) {
        // position selects the comment row, and i selects the reply inside it.
        CommentModel.LISTBean.UserCommentListBean userCommentListBean = adapter.dataList.get(position).getUserCommentList().get(i);
        if (MyApplication.getInstance().isLoggedIn()) {
            // The ownership test calls equals on the logged-in user's id against the reply's user
            // id, so the logged-in id must not be null.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserId().equals(userCommentListBean.getUserId())) {
                new CommentDialog(adapter.context, adapter.commentListener, userCommentListBean, position).show();
                return;
            } else if (adapter.commentListener != null) {
                // The config places the reply: the row and reply index for the list, the author's
                // name and id as the target, the reply's parentEvaId as the parent and its evaId
                // as the item being replied to.
                CommentConfig commentConfig = new CommentConfig();
                commentConfig.circlePosition = position;
                commentConfig.commentPosition = i;
                commentConfig.commentType = CommentConfig.Type.REPLY;
                commentConfig.replyUser = userCommentListBean.getUserName();
                commentConfig.replayId = userCommentListBean.getUserId();
                commentConfig.parentId = userCommentListBean.getParentEvaId();
                commentConfig.replayToId = userCommentListBean.getEvaId();
                adapter.commentListener.openCommentInput(commentConfig);
                return;
            } else {
                // Logged in but no listener set: the tap does nothing and does not fall through to
                // the login screen.
                return;
            }
        }
        // Reached only when the user is not logged in, since every logged-in branch returns above.
        Intent intent = new Intent();
        intent.putExtra("fromPager", CommentActivity.class.getName());
        intent.setClass(adapter.context, LoginActivity.class);
        adapter.context.startActivity(intent);
    }
}
