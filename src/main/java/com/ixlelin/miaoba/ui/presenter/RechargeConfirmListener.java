/*
 * Positive-button listener of the insufficient-balance dialog. It dismisses the dialog, builds an
 * Intent for MoneyManagerActivity from the buy callback's presenter activity, and schedules a
 * StartActivityRunnable through AppUtils.runOnUIDelayed after 600 ms.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.utils.AppUtils;

class RechargeConfirmListener implements DialogInterface.OnClickListener {
    final BuyCallback buyCallback;

    RechargeConfirmListener(BuyCallback buyCallback) {
        this.buyCallback = buyCallback;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 充值
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(buyCallback.presenter.getActivity(), MoneyManagerActivity.class);
        AppUtils.runOnUIDelayed(new StartActivityRunnable(this,intent), 600L);
    }

}
