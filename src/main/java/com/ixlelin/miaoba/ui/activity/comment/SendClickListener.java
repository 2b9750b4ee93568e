/*
 * Sends what is typed in the comment bar for the target given at construction, or sends the user
 * to login. The comment goes to the presenter and the bar is hidden right away, without waiting
 * for the send to succeed. A user who is not logged in keeps the typed text, and the login screen
 * is told it was opened from the comment screen.
 */
package com.ixlelin.miaoba.ui.activity.comment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.presenter.CommentListPresenter;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.comment.CommentConfig;

/**
 * Sends the typed comment or reply for the config when logged in; otherwise opens login.
 */
class SendClickListener implements View.OnClickListener {
    final CommentActivity activity;
    /**
     * Fixed when the listener is built, so a tap always sends to this target, even if the
     * activity's current config has changed.
     */
    final CommentConfig config;

    SendClickListener(CommentActivity activity, CommentConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        // Login is checked first, so a guest is sent to login even when the box is empty.
        if (MyApplication.getInstance().isLoggedIn()) {
            String content = activity.circleEt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                // Whitespace-only text also counts as empty once it is trimmed.
                ToastUtils.showShort(activity, "内容不能为空");
            } else {
                ((CommentListPresenter) activity.presenter).sendComment(content, config);
                activity.showComment(View.GONE, null);
            }
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("fromPager", CommentActivity.class.getName()));
        }
    }
}
