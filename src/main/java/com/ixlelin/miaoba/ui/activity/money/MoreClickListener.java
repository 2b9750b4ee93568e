/*
 * Passes each click on its bound view to MoneyManagerActivity.onClick; the ButterKnife
 * DebouncingOnClickListener base drops taps that follow one another too quickly before doClick
 * runs.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreClickListener extends DebouncingOnClickListener {
  private final MoneyManagerActivity$$ViewBinder viewBinder;
  private final MoneyManagerActivity activity;

  MoreClickListener(MoneyManagerActivity$$ViewBinder viewBinder,
      MoneyManagerActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
