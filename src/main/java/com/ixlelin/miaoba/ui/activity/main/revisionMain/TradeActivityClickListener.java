/*
 * Passes debounced clicks to TradeActivity.onViewClicked, which takes no argument, so every view
 * given this listener triggers the same action.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradeActivityClickListener extends DebouncingOnClickListener {
  final TradeActivity$$ViewBinder binder;
  final TradeActivity activity;

  TradeActivityClickListener(TradeActivity$$ViewBinder binder, TradeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onViewClicked();
  }
}
