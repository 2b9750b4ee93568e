/*
 * Click handler for the presale screen's group-share action. A logged-in user whose login model
 * LIST has at least one entry is sent to GroupListActivity with share extras built from the
 * activity's mName, mCode and shareImage. A logged-in user with an empty LIST gets an error
 * CookieBar instead, and a user who is not logged in is sent to LoginActivity.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.DetailsActivity;
import com.ixlelin.miaoba.widget.cookie.CookieBar;

class GroupShareClickListener implements View.OnClickListener {
    final PreSaleActivity activity;

    GroupShareClickListener(PreSaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        if(MyApplication.getInstance().isLoggedIn()){
            // An empty LIST means there is no group to share into, so the group list is never
            // opened and only the no-group-chat message appears.
            if(MyApplication.getInstance().getLoginModel().getLIST().size()>0) {
                intent.putExtra("share_type", "9");
                intent.putExtra("share_title", activity.mName);
                // The image extra is a full URL made by prefixing AppConfig.imageBaseUrl to the
                // relative shareImage path, which PreSaleDataCallback.fillData writes when the
                // presale data arrives.
                intent.putExtra("share_img", AppConfig.imageBaseUrl + activity.shareImage);
                intent.putExtra("share_desc", "抢购" + activity.mName + "的时间");
                intent.putExtra("share_code", activity.mCode);
                intent.setClass(activity, GroupListActivity.class);
                activity.startActivity(intent);
            }else {
                new CookieBar.Builder(activity)
                        .setMessage("还未加入任何群聊")
                        .setBackgroundColor(R.color.error_bg_color)
                        .show();
            }
        }else{
            //首先进入判断用户是否登陆页面
            intent.putExtra("fromPager", DetailsActivity.class.getName());
            // The login screen gets the DetailsActivity class name as its fromPager extra.
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
