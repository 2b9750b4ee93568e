/*
 * Click handler that shares the current case into a group chat. A logged-in user whose login model
 * has a non-empty list goes to GroupListActivity with the share extras. A logged-in user with an
 * empty list sees a CookieBar message instead. A user who is not logged in goes to LoginActivity,
 * with fromPager set to DoWhatActivity's class name.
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

class FreeShouxufeiClickListener implements View.OnClickListener {
   final DoWhatActivity activity;
   final String title;

   FreeShouxufeiClickListener(DoWhatActivity activity, String title) {
      this.activity = activity;
      this.title = title;
   }

   public void onClick(View view) {
      Intent intent = new Intent();
      if(MyApplication.getInstance().isLoggedIn()) {
         if(MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
            intent.putExtra("share_type", "2");
            intent.putExtra("share_title", this.title);
            // The image extra reads the first entry of imageUrls, so this branch needs at least
            // one image URL.
            intent.putExtra("share_img", AppConfig.imageBaseUrl + this.activity.imageUrls.get(0));
            intent.putExtra("share_caseId", this.activity.caseId);
            intent.setClass(this.activity, GroupListActivity.class);
            this.activity.startActivity(intent);
         } else {
            (new CookieBar.Builder(this.activity)).setMessage("还未加入任何群聊").setBackgroundColor(R.color.error_bg_color).show();
         }
      } else {
         intent.putExtra("fromPager", DoWhatActivity.class.getName());
         intent.setClass(this.activity, LoginActivity.class);
         this.activity.startActivity(intent);
      }

   }
}
