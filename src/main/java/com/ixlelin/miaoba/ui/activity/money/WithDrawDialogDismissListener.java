/*
 * Handler for a WithDrawActivity dialog button whose only effect is dismissing that dialog, with
 * no change to the activity.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.DialogInterface;

class WithDrawDialogDismissListener implements DialogInterface.OnClickListener {
    final WithDrawActivity activity;

    WithDrawDialogDismissListener(WithDrawActivity withDrawActivity) {
        this.activity = withDrawActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
