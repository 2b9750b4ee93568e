/*
 * Forwards debounced clicks from one of the recharge screen's bound views to
 * RechargeActivity.onClick(View), which receives the clicked view and decides what happens.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeFifthClickListener extends DebouncingOnClickListener {
  private final RechargeActivity$$ViewBinder viewBinder;
  private final RechargeActivity activity;

  RechargeFifthClickListener(RechargeActivity$$ViewBinder viewBinder,
      RechargeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
