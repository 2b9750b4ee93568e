/*
 * Positive-button handler of the expired-login dialog built by LogoutCallback. It opens
 * LoginActivity with fromPager set to MainActivity's class name and isOther set to "1", then
 * dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.miaoba.ui.activity.login.LoginActivity;

class LoginRedirectDialogListener implements DialogInterface.OnClickListener {
    final LogoutCallback logoutCallback;

    LoginRedirectDialogListener(LogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        logoutCallback.activity.startActivity(new Intent().putExtra("fromPager", MainActivity.class.getName()).putExtra("isOther", "1").setClass(logoutCallback.activity.mActivity, LoginActivity.class));
        dialogInterface.dismiss();
    }
}
