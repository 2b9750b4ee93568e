/*
 * Handles the share button on the index page. A logged-in user who is in at least one group chat
 * is sent to the group list with the share details. A logged-in user with no groups sees an error
 * bar. A user who is not logged in is sent to the login screen, together with this page's class
 * name.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.widget.cookie.CookieBar;

class ShareOrLoginClickListener implements View.OnClickListener {
    final IndexActivity activity;

    ShareOrLoginClickListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            // getLIST() must return a list, because size() is called on it. A size of zero means
            // there is no group to share into.
            if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                // Share type "8" plus the index name, logo URL and stock code describe the shared
                // index to the group list screen.
                intent.putExtra("share_type", "8");
                intent.putExtra("share_title", activity.mName);
                intent.putExtra("share_img", AppConfig.imageBaseUrl + AppConfig.indexLogoName);
                intent.putExtra("share_code", activity.stockCode);
                intent.setClass(activity, GroupListActivity.class);
                activity.startActivity(intent);
            } else {
                // In this branch no activity is started, and the prepared Intent is discarded.
                new CookieBar.Builder(activity)
                        .setMessage("还未加入任何群聊")
                        .setBackgroundColor(R.color.error_bg_color)
                        .show();
            }
        } else {
            // The extra holds IndexActivity's fully qualified class name, so login receives the
            // page type rather than this instance.
            intent.putExtra("fromPager", IndexActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }

}
