/*
 * Hands debounced clicks from views wired by SellActivity's view binder to
 * SellActivity.onViewClicked, passing the clicked view along.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellActivityClickListener3 extends DebouncingOnClickListener {
  final SellActivity$$ViewBinder binder;
  final SellActivity activity;

  SellActivityClickListener3(SellActivity$$ViewBinder binder, SellActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
