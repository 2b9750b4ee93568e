/*
 * Debounced click listener for the back button, created by RegisterActivity$$ViewBinder. It passes
 * the tapped view to RegisterActivity.onClick(View), which switches on the view id.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;

  final RegisterActivity activity;

  RegisterClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
