/*
 * Debounced adapter of the same shape as ConfirmSellFirstListener: doClick forwards the clicked
 * View to ConfimSellActivity.onClick, and the view-binder reference passed in is kept alongside.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmSellSecondListener extends DebouncingOnClickListener {
  final ConfimSellActivity$$ViewBinder sellBinder;
  final ConfimSellActivity sellActivity;

  ConfirmSellSecondListener(ConfimSellActivity$$ViewBinder sell, ConfimSellActivity confim) {
    this.sellBinder = sell;
    this.sellActivity = confim;
  }

  @Override
  public void doClick(View view) {
    sellActivity.onClick(view);
  }
}
