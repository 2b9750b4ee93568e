/*
 * Keeps the activity's amount string in step with the amount field, and enables the recharge
 * button only while that field is non-empty.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

class RechargeAmountWatcher implements TextWatcher {
  private final RechargeActivity activity;

  RechargeAmountWatcher(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void afterTextChanged(Editable s) {
    // Clearing "100" sets amount to "" and disables the button. Any character counts as content,
    // so a lone space still enables it.
    activity.amount = s.toString();
    if (!activity.amount.equals("")) {
      activity.rechargeAmountButton.setEnabled(true);
    } else {
      activity.rechargeAmountButton.setEnabled(false);
    }
  }
}
