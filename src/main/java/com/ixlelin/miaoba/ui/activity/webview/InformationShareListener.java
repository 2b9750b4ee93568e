/*
 * Click handler that passes an information page on to a group list. A logged-in user who belongs
 * to at least one group is sent to GroupListActivity, with the share details as extras. A
 * logged-in user with no groups gets an error CookieBar and stays put. A user who is not logged in
 * is sent to LoginActivity, told which page they came from.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.widget.cookie.CookieBar;

class InformationShareListener implements View.OnClickListener {

    final InformationWebViewActivity activity;

    final String title;

    InformationShareListener(InformationWebViewActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                // Type "1". The image and link come from the activity's shareImageUrl and pageUrl
                // as they stand at click time, not when the listener was built.
                intent.putExtra("share_type", "1");
                intent.putExtra("share_title", title);
                intent.putExtra("share_img", activity.shareImageUrl);
                intent.putExtra("share_url", activity.pageUrl);
                intent.setClass(activity, GroupListActivity.class);
                activity.startActivity(intent);
            } else {
                new CookieBar.Builder(activity)
                        .setMessage("还未加入任何群聊")
                        .setBackgroundColor(R.color.error_bg_color)
                        .show();
            }
        } else {
            intent.putExtra("fromPager", InformationWebViewActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
