/*
 * Click handler set on the confirm button when the balance falls short. It shows a CustomDialog
 * saying the balance is too low to book, with a "recharge now" button and a "cancel" button. Each
 * button's handler reaches the activity through this object's callback.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class InsufficientBalanceClickListener implements View.OnClickListener {
  final BalanceCheckCallback callback;
  
  InsufficientBalanceClickListener(BalanceCheckCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void onClick(View view) {
    CustomDialog.Builder builder = new CustomDialog.Builder(this.callback.activity);
    builder.setMessage("您的余额不足，暂不能预约");
    builder.setRelationShip(false);
    builder.setPositiveButton("立即充值", new RechargeDialogListener(this));
    builder.setNegativeButton("取消", new CancelDialogListener(this));
    builder.create().show();
  }
}
