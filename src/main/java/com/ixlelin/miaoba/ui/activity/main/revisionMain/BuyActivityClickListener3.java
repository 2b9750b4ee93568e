/*
 * Routes debounced clicks from BuyActivity's bound views into BuyActivity.onClick, which receives
 * the clicked view so it can tell the views apart.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyActivityClickListener3 extends DebouncingOnClickListener {
  final BuyActivity$$ViewBinder binder;
  final BuyActivity activity;

  BuyActivityClickListener3(BuyActivity$$ViewBinder binder, BuyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
