/*
 * Hands each click on a BuyActivity bound view to BuyActivity.onClick, after ButterKnife's
 * debouncing base class has dropped quick repeat taps.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyActivityClickListener4 extends DebouncingOnClickListener {
  final BuyActivity$$ViewBinder binder;
  final BuyActivity activity;

  BuyActivityClickListener4(BuyActivity$$ViewBinder binder, BuyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
