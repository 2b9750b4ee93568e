/*
 * Share-to-group button handler for YoungDetailActivity. A logged-in user with at least one entry
 * in the login model's LIST opens GroupListActivity with the share type, title, image and url. A
 * logged-in user with an empty LIST sees an error CookieBar.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.miaoba.widget.cookie.CookieBar;

class ShareToGroupClickListener implements View.OnClickListener {
    final YoungDetailActivity activity;
    final String title;
    final String url;

    ShareToGroupClickListener(YoungDetailActivity youngDetailActivity, String str, String str2) {
        activity = youngDetailActivity;
        title = str;
        url = str2;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            // share_img is read from the activity at tap time, while title and url are fixed when
            // this listener is built.
            if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                intent.putExtra("share_type", "1");
                intent.putExtra("share_title", title);
                intent.putExtra("share_img", activity.imageUrl);
                intent.putExtra("share_url", url);
                intent.setClass(activity, GroupListActivity.class);
                activity.startActivity(intent);
                return;
            }
            // The CookieBar uses the error background color, and no screen is opened.
            new CookieBar.Builder(activity).setMessage("还未加入任何群聊").setBackgroundColor(R.color.error_bg_color).show();
            return;
        }
        // A user who is not logged in goes to login, with YoungDetailActivity's class name passed
        // as fromPager.
        intent.putExtra("fromPager", YoungDetailActivity.class.getName());
        intent.setClass(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
}
