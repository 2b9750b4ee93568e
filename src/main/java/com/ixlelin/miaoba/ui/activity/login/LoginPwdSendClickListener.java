/*
 * Debounced listener for the send view that passes the clicked view to
 * LoginPwdActivity.onViewClicked; DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPwdSendClickListener extends DebouncingOnClickListener {
  final LoginPwdActivity$$ViewBinder binder;

  final LoginPwdActivity activity;

  LoginPwdSendClickListener(LoginPwdActivity$$ViewBinder binder, LoginPwdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
