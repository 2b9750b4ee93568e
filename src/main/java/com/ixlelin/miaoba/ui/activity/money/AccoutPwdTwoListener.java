/*
 * Forwards a click from a view bound for AccoutManagerActivity to AccoutManagerActivity.onClick,
 * which tells views apart by id. The ButterKnife DebouncingOnClickListener base drops rapid repeat
 * clicks.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccoutPwdTwoListener extends DebouncingOnClickListener {
  private final AccoutManagerActivity$$ViewBinder viewBinder;
  private final AccoutManagerActivity activity;

  AccoutPwdTwoListener(AccoutManagerActivity$$ViewBinder viewBinder,
      AccoutManagerActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
