/*
 * Positive-button handler of the insufficient-balance dialog: it opens RechargeActivity and then
 * closes the dialog.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;

class RechargeDialogListener implements DialogInterface.OnClickListener {
  final InsufficientBalanceClickListener listener;
  
  RechargeDialogListener(InsufficientBalanceClickListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    // The shortfall stored by BalanceCheckCallback goes as text under "isNessy"; for example, a
    // discount of 20.5 is sent as "20.5", and 0.0 when nothing is owed.
    intent.putExtra("isNessy", String.valueOf(this.listener.callback.activity.discount));
    intent.setClass(this.listener.callback.activity, RechargeActivity.class);
    this.listener.callback.activity.startActivity(intent);
    dialog.dismiss();
  }
}
