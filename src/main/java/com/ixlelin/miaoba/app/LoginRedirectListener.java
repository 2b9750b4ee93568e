/*
 * Handles the confirm button of the expired-login dialog that LogoutCallback shows. It opens
 * LoginActivity and then closes the dialog.
 */
package com.ixlelin.miaoba.app;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.miaoba.ui.activity.login.LoginActivity;

class LoginRedirectListener
implements DialogInterface.OnClickListener {

    LoginRedirectListener(LogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.putExtra("fromPager", logoutCallback.activity.getClass().getName());
        intent.putExtra("isOther", "1");
        // The activity is started from the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK. The extras carry the class name of the page that showed the
        // dialog and an isOther marker.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(logoutCallback.activity, LoginActivity.class);
        logoutCallback.parentTask.listener.application.startActivity(intent);
        dialogInterface.dismiss();
    }

    final LogoutCallback logoutCallback;

}
