/*
 * Opens a one-to-one chat with the customer-service account when the user is logged in; otherwise
 * it routes to login with the chat page as fromPager.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.customerchat.OrdinaryChatActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;

class CustomerServiceClickListener implements View.OnClickListener {
    final MainChatActivity mainChatActivity;

    CustomerServiceClickListener(MainChatActivity mainchatactivity) {
        mainChatActivity = mainchatactivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            // The chat partner's id comes from AppConfig.customerKey, with a fixed display name.
            // The result is expected under REQUEST_REFRESH_CUSTOMER, the code MainChatHandler uses
            // to refresh the customer header and the badge.
            intent.setClass(mainChatActivity, OrdinaryChatActivity.class).putExtra("userId", AppConfig.customerKey).putExtra("name", "客服");
            mainChatActivity.startActivityForResult(intent, MainChatActivity.REQUEST_REFRESH_CUSTOMER);
        } else {
            intent.setClass(mainChatActivity, LoginActivity.class);
            intent.putExtra("fromPager", MainChatActivity.class.getName());
            mainChatActivity.startActivity(intent);
        }
    }
}
