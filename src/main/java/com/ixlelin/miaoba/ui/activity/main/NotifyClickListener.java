/*
 * Opens the notification screen from the chat page when the user is logged in; otherwise it routes
 * to login. The result is expected under REQUEST_REFRESH_CHAT, the code MainChatHandler handles by
 * reloading the chat list.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.chat.NotifyActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;

class NotifyClickListener implements View.OnClickListener {
    final MainChatActivity mainChatActivity;

    NotifyClickListener(MainChatActivity mainchatactivity) {
        mainChatActivity = mainchatactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
//            隐藏未读数
            mainChatActivity.receiveUnreadView.setVisibility(View.GONE);
            // The badge is hidden as soon as the screen opens. The stored JpushNum count is not
            // changed here, so the next notice refresh reads it again.
            intent.setClass(mainChatActivity, NotifyActivity.class);
            mainChatActivity.startActivityForResult(intent, MainChatActivity.REQUEST_REFRESH_CHAT);
        } else {
            intent.setClass(mainChatActivity, LoginActivity.class);
            intent.putExtra("fromPager", MainChatActivity.class.getName());
            mainChatActivity.startActivity(intent);
        }
    }
}
