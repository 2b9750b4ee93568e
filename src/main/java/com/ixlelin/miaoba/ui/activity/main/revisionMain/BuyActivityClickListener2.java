/*
 * Forwards clicks on views bound by BuyActivity's view binder to BuyActivity.onClick, after
 * ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyActivityClickListener2 extends DebouncingOnClickListener {
  final BuyActivity$$ViewBinder binder;
  final BuyActivity activity;

  BuyActivityClickListener2(BuyActivity$$ViewBinder binder, BuyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
