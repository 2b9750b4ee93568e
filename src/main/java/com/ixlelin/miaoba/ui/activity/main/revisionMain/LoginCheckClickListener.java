/*
 * Sends a user who is not logged in to LoginActivity, with fromPager set to DoWhatActivity's class
 * name. For a logged-in user the click does nothing.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;

class LoginCheckClickListener implements View.OnClickListener {
   final DoWhatActivity activity;

   LoginCheckClickListener(DoWhatActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      if(!MyApplication.getInstance().isLoggedIn()) {
         Intent intent = new Intent();
         intent.putExtra("fromPager", DoWhatActivity.class.getName());
         intent.setClass(this.activity, LoginActivity.class);
         this.activity.startActivity(intent);
      }
   }
}
