/*
 * Dialog button handler for WithDrawActivity that only dismisses its dialog. It leaves the
 * activity's fields and the withdrawal form unchanged.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.DialogInterface;

class WithDrawDialogCancelListener implements DialogInterface.OnClickListener {
    final WithDrawActivity activity;

    WithDrawDialogCancelListener(WithDrawActivity withDrawActivity) {
        this.activity = withDrawActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
