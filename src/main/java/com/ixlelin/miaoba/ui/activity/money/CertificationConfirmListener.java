package com.ixlelin.miaoba.ui.activity.money;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Positive button of the bank-card dialog on the Sina recharge path: opens BindSinaCardActivity.
 */
class CertificationConfirmListener implements DialogInterface.OnClickListener {
    final RechargeActivity activity;

    CertificationConfirmListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(activity, BindSinaCardActivity.class);
        activity.startActivity(intent);
    }
}
