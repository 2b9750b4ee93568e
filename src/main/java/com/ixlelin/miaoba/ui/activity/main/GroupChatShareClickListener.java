/*
 * Shares the current stock into a group chat. A logged-in user with at least one entry in the
 * login model's LIST opens GroupListActivity with the share extras. A logged-in user with no
 * entries sees an error bar. Anyone not logged in is sent to LoginActivity.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.widget.cookie.CookieBar;

class GroupChatShareClickListener implements View.OnClickListener {

    final DetailsActivity detailsActivity;

    GroupChatShareClickListener(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();

        if (MyApplication.getInstance().isLoggedIn()) {

            // getLoginModel() and its LIST are used without null checks, so isLoggedIn() returning
            // true must mean both exist.
            if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
                intent.putExtra("share_type", "3");
                intent.putExtra("share_title", detailsActivity.stockName);
                intent.putExtra("share_desc", detailsActivity.inAWord);
                // share_img is the avatar path appended directly to AppConfig.imageBaseUrl, with
                // no separator added.
                intent.putExtra("share_img", AppConfig.imageBaseUrl + detailsActivity.investorsAvatar);
                intent.putExtra("share_code", detailsActivity.stockCode);
                intent.setClass(detailsActivity, GroupListActivity.class);
                detailsActivity.startActivity(intent);
            } else {
                new CookieBar.Builder(detailsActivity)
                        .setMessage("还未加入任何群聊")
                        .setBackgroundColor(R.color.error_bg_color)
                        .show();
            }
        } else {
            // fromPager passes this activity's class name to LoginActivity.
            intent.putExtra("fromPager", DetailsActivity.class.getName());
            intent.setClass(detailsActivity, LoginActivity.class);
            detailsActivity.startActivity(intent);
        }
    }

}
