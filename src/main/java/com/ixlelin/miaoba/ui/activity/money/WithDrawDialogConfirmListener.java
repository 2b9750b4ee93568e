/*
 * Confirm-button handler for a WithDrawActivity dialog. Pressing it only dismisses the dialog;
 * nothing is submitted from this class.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.DialogInterface;

class WithDrawDialogConfirmListener implements DialogInterface.OnClickListener {
    final WithDrawActivity activity;

    WithDrawDialogConfirmListener(WithDrawActivity withDrawActivity) {
        this.activity = withDrawActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
