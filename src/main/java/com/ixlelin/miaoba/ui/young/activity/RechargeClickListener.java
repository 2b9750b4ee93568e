/*
 * MoneyBalanceCallback installs this listener when the balance is short. It opens the recharge
 * screen and passes the shortfall as the "isNessy" extra, turning the float amount into text, so
 * 20.5 becomes "20.5".
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;

class RechargeClickListener implements View.OnClickListener {

    final MoneyBalanceCallback parent;

    RechargeClickListener(MoneyBalanceCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("isNessy", String.valueOf(parent.activity.amount));
        intent.setClass(parent.activity, RechargeActivity.class);
        parent.activity.startActivity(intent);
    }
}
