/*
 * Passes debounced clicks from views bound by SellActivity's view binder to
 * SellActivity.onViewClicked, which receives the clicked view to tell them apart.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellActivityClickListener extends DebouncingOnClickListener {
  final SellActivity$$ViewBinder binder;
  final SellActivity activity;

  SellActivityClickListener(SellActivity$$ViewBinder binder, SellActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
