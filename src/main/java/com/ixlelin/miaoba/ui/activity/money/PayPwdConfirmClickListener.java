/*
 * Forwards debounced clicks to the pay-password confirm activity's no-argument onClick(), so the
 * activity handles the click without knowing which view fired it.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPwdConfirmClickListener extends DebouncingOnClickListener {
  private final PayPwdConfimActivity$$ViewBinder viewBinder;
  private final PayPwdConfimActivity activity;

  PayPwdConfirmClickListener(PayPwdConfimActivity$$ViewBinder viewBinder,
      PayPwdConfimActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
