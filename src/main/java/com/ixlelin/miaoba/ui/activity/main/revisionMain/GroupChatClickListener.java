/*
 * Click handler for sharing the current goods into a group chat. A logged-in user whose login
 * model LIST has at least one entry goes to GroupListActivity. That intent carries share type "5"
 * and the goods title, subtitle, avatar image and id. A logged-in user with an empty LIST sees a
 * CookieBar message instead. A user who is not logged in is sent to LoginActivity, with this
 * page's class name as fromPager.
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

/**
 * 群聊监听
 */

class GroupChatClickListener implements View.OnClickListener {
    private final PreDetailActivity activity;

    GroupChatClickListener(PreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                intent.putExtra("share_type", "5");
                intent.putExtra("share_title", activity.goodsTitle);
                intent.putExtra("share_desc", activity.extraText);
                // headUrl is relative, so the image base URL is prefixed here.
                intent.putExtra("share_img", AppConfig.imageBaseUrl + activity.headUrl);
                intent.putExtra("share_goodsId", activity.goodsId);
                intent.setClass(activity, GroupListActivity.class);
                activity.startActivity(intent);
            } else {
                new CookieBar.Builder(activity)
                        .setMessage("还未加入任何群聊")
                        .setBackgroundColor(R.color.error_bg_color).show();
            }
        } else {
            intent.putExtra("fromPager", PreDetailActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
