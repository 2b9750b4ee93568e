package com.ixlelin.miaoba.ui.activity.money;

import android.content.DialogInterface;

/**
 * Negative button of one of the Sina recharge dialogs: only closes it.
 */
class CertificationCancelListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;

    CertificationCancelListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
