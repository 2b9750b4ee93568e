/*
 * Closes the WithDrawActivity dialog it is attached to by dismissing it. It sets no activity state
 * and starts no request.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.DialogInterface;

class WithDrawDialogCloseListener implements DialogInterface.OnClickListener {
    final WithDrawActivity activity;

    WithDrawDialogCloseListener(WithDrawActivity withDrawActivity) {
        this.activity = withDrawActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
