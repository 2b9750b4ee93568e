package com.ixlelin.miaoba.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Positive button of the identity dialog on the Sina recharge path: opens VerifyPersonActivity.
 */
class ActivationConfirmListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;

    ActivationConfirmListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(activity, VerifyPersonActivity.class);
        activity.startActivity(intent);
    }
}
