/*
 * Debounced click listener that forwards each accepted click to CountryActivity.onClick(). That
 * method takes no view argument, so the tapped view is not passed on.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountryClickListener extends DebouncingOnClickListener {
  final CountryActivity$$ViewBinder binder;

  final CountryActivity activity;

  CountryClickListener(CountryActivity$$ViewBinder binder, CountryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}
