/*
 * Forwards each debounced click from BankChooseActivity's bound views to its onClick, so rapid
 * repeated taps arriving before the listener resets produce one call.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankChooseClickListener extends DebouncingOnClickListener {
  final BankChooseActivity$$ViewBinder binder;
  final BankChooseActivity activity;

  BankChooseClickListener(BankChooseActivity$$ViewBinder binder, BankChooseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
