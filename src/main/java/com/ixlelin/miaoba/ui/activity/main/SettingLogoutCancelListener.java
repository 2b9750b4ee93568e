/*
 * Negative button of the logout dialog in SettingActivity. It only dismisses the dialog, so the
 * user stays logged in.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.DialogInterface;

class SettingLogoutCancelListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingLogoutCancelListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
