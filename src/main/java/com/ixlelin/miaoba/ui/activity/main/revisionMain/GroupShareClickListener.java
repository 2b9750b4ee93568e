/*
 * Click handler on NewPersonActivity that shares the current item into a group chat. Logged-in
 * users with at least one entry in the login model's LIST are sent to GroupListActivity with share
 * extras. Logged-in users with no entry see an error CookieBar, and logged-out users are sent to
 * LoginActivity.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.widget.cookie.CookieBar;

class GroupShareClickListener implements View.OnClickListener {

    final NewPersonActivity activity;

    GroupShareClickListener(NewPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                intent.putExtra("share_type", "6");
                intent.putExtra("share_title", activity.name);
                intent.putExtra("share_desc", activity.aWord);
                // The first picture becomes the share image, so pictures must already hold at
                // least one entry, as filled by PreDetailCallback.
                intent.putExtra("share_img", AppConfig.imageBaseUrl + activity.pictures.get(0));
                intent.putExtra("share_code", activity.code);
                intent.setClass(activity, GroupListActivity.class);
                activity.startActivity(intent);
            } else {
                new CookieBar.Builder(activity)
                        .setMessage("还未加入任何群聊")
                        .setBackgroundColor(R.color.error_bg_color)
                        .show();
            }
        } else {
            // fromPager passes this activity's class name to LoginActivity.
            intent.putExtra("fromPager", NewPersonActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
