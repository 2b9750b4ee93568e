/*
 * Handles the group chat entry of the share dialog. A logged-in user who belongs to at least one
 * group is sent to GroupListActivity with the entry's name, label text, full image URL and code as
 * share extras. A logged-in user with no groups gets a CookieBar message on the error background,
 * and a logged-out user is sent to LoginActivity.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.widget.cookie.CookieBar;

class GroupShareClickListener implements android.view.View.OnClickListener {
  final SecondDetailActivity activity;

  GroupShareClickListener(SecondDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Intent intent = new Intent();
    if (MyApplication.getInstance().isLoggedIn()) {
      // The group list comes from the cached login model; an empty list takes the CookieBar branch
      // instead of opening the group list.
      if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
        intent.putExtra("share_type", "4");
        intent.putExtra("share_title", activity.name);
        intent.putExtra("share_desc", activity.labelContent);
        intent.putExtra("share_img", AppConfig.imageBaseUrl + activity.imageUrl);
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
      // fromPager tells LoginActivity which page the user came from, given as
      // SecondDetailActivity's class name.
      intent.putExtra("fromPager", SecondDetailActivity.class.getName());
      intent.setClass(activity, LoginActivity.class);
      activity.startActivity(intent);
    }
  }
}
