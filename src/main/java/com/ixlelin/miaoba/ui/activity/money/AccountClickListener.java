/*
 * Forwards each debounced click from AccoutManagerActivity's bound views to its onClick, so rapid
 * repeated taps arriving before the listener resets produce one call.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener extends DebouncingOnClickListener {
  final AccoutManagerActivity$$ViewBinder binder;
  final AccoutManagerActivity activity;

  AccountClickListener(AccoutManagerActivity$$ViewBinder binder, AccoutManagerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
