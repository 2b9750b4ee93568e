/*
 * Positive button of the logout dialog in SettingActivity. It passes the activity context and
 * "SetLogout" to b_2.H, asks the SettingPresenter to log out, and then dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.DialogInterface;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.presenter.SettingPresenter;

class SettingLogoutClickListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingLogoutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // 退出
        b_2.H(activity.mContext, "SetLogout");
        ((SettingPresenter) activity.mPresenter).logout();
        dialogInterface.dismiss();
    }
}
