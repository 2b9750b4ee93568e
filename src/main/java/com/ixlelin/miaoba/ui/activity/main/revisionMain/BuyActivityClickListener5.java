/*
 * Sends debounced clicks from views wired by BuyActivity's view binder to BuyActivity.onClick,
 * passing the clicked view along unchanged.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyActivityClickListener5 extends DebouncingOnClickListener {
  final BuyActivity$$ViewBinder binder;
  final BuyActivity activity;

  BuyActivityClickListener5(BuyActivity$$ViewBinder binder, BuyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
