/*
 * Handles the send button of the comment input. It reads the trimmed text of circleEt, hands it
 * with the CommentConfig bound at construction to the activity's presenter, then hides the input.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.presenter.CommentListPresenter;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.comment.CommentConfig;

/**
 * If logged in, sends the typed comment for config. If not, opens login and passes
 * YoungCommentActivity's class name as fromPager.
 */
class CommentSendClickListener implements View.OnClickListener {
    final YoungCommentActivity activity;
    final CommentConfig config;

    CommentSendClickListener(YoungCommentActivity activity, CommentConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.getInstance().isLoggedIn()) {
            // Because of the trim, input made only of whitespace counts as empty and gets the
            // toast without any request.
            String content = activity.circleEt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(activity, "内容不能为空");
            } else {
                ((CommentListPresenter) activity.presenter).sendComment(content, config);
                // The input is hidden right after sending is started, without waiting for a
                // result.
                activity.showComment(View.GONE, null);
            }
        } else {
            Intent intent = new Intent();
            // On this branch nothing is sent and the typed text stays in circleEt, so the user
            // taps send again after logging in.
            intent.putExtra("fromPager", YoungCommentActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
