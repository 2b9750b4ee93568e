/*
 * Opens RechargeActivity when tapped. It calls b_2.H with the "DoWhatRecharge" tag, then starts
 * the screen with the owning activity's totalValue as a string extra under "isNessy". The owning
 * activity is reached through the FeeCalculationCallback's activity field.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.view.View;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;

class RechargeClickListener implements View.OnClickListener {
    final FeeCalculationCallback holder;

    RechargeClickListener(FeeCalculationCallback callback) {
        holder = callback;
    }

    @Override
    public void onClick(View v) {
        b_2.H(holder.activity.mContext, "DoWhatRecharge");
        Intent intent = new Intent();
        intent.putExtra("isNessy", String.valueOf(holder.activity.totalValue));
        intent.setClass(holder.activity, RechargeActivity.class);
        holder.activity.startActivity(intent);
    }
}
