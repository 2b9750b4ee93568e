/*
 * When the dialog button is pressed, shows loading, asks the server to start a new pay-password
 * setup with SetPayPwdCallback handling the reply, and dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.DialogInterface;

import com.ixlelin.miaoba.net.ApiClients;

class SetPayPwdDialogListener implements DialogInterface.OnClickListener {
  final RechargeActivity activity;

  SetPayPwdDialogListener(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.showLoading();
    activity.addSubscription(ApiClients.mainApi.setNewPayPassword(),
        new SetPayPwdCallback(this));
    dialog.dismiss();
  }
}
