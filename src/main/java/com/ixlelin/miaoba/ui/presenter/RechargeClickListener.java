/*
 * Handles the confirm button of the insufficient-balance dialog. It dismisses the dialog and
 * builds an explicit intent for MoneyManagerActivity from the presenter's activity.
 * StartActivityTask then starts that intent 400 ms later through the presenter's Context.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.miaoba.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.miaoba.utils.AppUtils;

class RechargeClickListener implements DialogInterface.OnClickListener {
    final EntrustBuyCallback callback;

    RechargeClickListener(EntrustBuyCallback entrustBuyCallback) {
        this.callback = entrustBuyCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent();
        intent.setClass(this.callback.presenter.getActivity(), MoneyManagerActivity.class);
        AppUtils.runOnUIDelayed(new StartActivityTask(this, intent), 400);
    }
}
