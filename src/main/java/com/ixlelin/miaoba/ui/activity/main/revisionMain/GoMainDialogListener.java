/*
 * Dialog button listener that opens MainActivity and then dismisses the dialog. The intent carries
 * isDetailsActivity "1" plus the investor code and name read from PreDetailActivity.
 * DetailCallback.showDetail sets code and name on a successful load.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.miaoba.ui.activity.main.MainActivity;

class GoMainDialogListener implements DialogInterface.OnClickListener {
    final PreDetailActivity activity;

    GoMainDialogListener(PreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("isDetailsActivity", "1");
        intent.putExtra("code", activity.code);
        intent.putExtra("name", activity.name);
        intent.setClass(activity, MainActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
