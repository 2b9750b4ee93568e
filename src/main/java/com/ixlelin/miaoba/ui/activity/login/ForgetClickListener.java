/*
 * Debounced click listener that forwards each accepted click to ForgetActivity.onClick(). That
 * method takes no view argument, so the tapped view is not passed on.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener extends DebouncingOnClickListener {
  final ForgetActivity$$ViewBinder binder;

  final ForgetActivity activity;

  ForgetClickListener(ForgetActivity$$ViewBinder binder, ForgetActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}
