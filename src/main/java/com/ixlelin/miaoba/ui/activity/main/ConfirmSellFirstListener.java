/*
 * Debounced click adapter for ConfimSellActivity: clicks that pass DebouncingOnClickListener's
 * filter reach doClick, which passes the clicked View to the activity's onClick; the binder is
 * only stored.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmSellFirstListener extends DebouncingOnClickListener {
  final ConfimSellActivity$$ViewBinder  sellBinder;
  final ConfimSellActivity sellActivity;
  ConfirmSellFirstListener(ConfimSellActivity$$ViewBinder  sell, ConfimSellActivity  sellConfim) {
  this.sellBinder = sell;
  this.sellActivity = sellConfim; }
  @Override public void doClick(View view) {
    sellActivity.onClick(view);

  }
}
