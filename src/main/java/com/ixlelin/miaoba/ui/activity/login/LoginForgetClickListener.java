/*
 * Debounced listener for the forget view that passes the clicked view to LoginActivity.onClick;
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;

  final LoginActivity activity;

  LoginForgetClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
