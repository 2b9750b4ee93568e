/*
 * Opens the comment-and-like screen from the chat page when the user is logged in, expecting a
 * result under REQUEST_REFRESH_COMMENT; otherwise it sends the user to login.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.hudong.ui.CommentAndFavortActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;

class CommentClickListener implements View.OnClickListener {
    final MainChatActivity mainChatActivity;

    CommentClickListener(MainChatActivity mainchatactivity) {
        mainChatActivity = mainchatactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            intent.setClass(mainChatActivity, CommentAndFavortActivity.class);
            // This request code is the same value MainChatHandler handles by refreshing the
            // comment header and the badge.
            mainChatActivity.startActivityForResult(intent, MainChatActivity.REQUEST_REFRESH_COMMENT);
        } else {
            intent.setClass(mainChatActivity, LoginActivity.class);
            // Passes MainChatActivity's fully qualified class name as the fromPager extra; no
            // result is requested on this path.
            intent.putExtra("fromPager", MainChatActivity.class.getName());
            mainChatActivity.startActivity(intent);
        }
    }
}
