/*
 * Toggles the like on a comment row. A logged-in user gets likeComment or unlikeComment on the
 * adapter's listener, chosen by the row's isLiked flag. A user who is not logged in is sent to
 * LoginActivity instead.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.model.CommentModel;

class CommentLikeClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;

    final int position;

    CommentLikeClickListener(CommentListAdapter commentListAdapter, int i) {
        adapter = commentListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (MyApplication.getInstance().isLoggedIn()) {
            if (adapter.commentListener != null) {
                // isLiked is a string flag: "0" leads to likeComment and "1" to unlikeComment. Any
                // other value, including null, does nothing, and so does a missing listener.
                if ("0".equals(adapter.dataList.get(position).getIsLiked())) {
                    adapter.commentListener.likeComment(position);
                } else if ("1".equals(adapter.dataList.get(position).getIsLiked())) {
                    adapter.commentListener.unlikeComment(position);
                }
            }
        } else {
            Intent intent = new Intent();
            // The fromPager extra carries CommentActivity's class name to the login screen.
            intent.putExtra("fromPager", CommentActivity.class.getName());
            intent.setClass(adapter.context, LoginActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
