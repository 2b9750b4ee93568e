/*
 * Forwards clicks on a bound view to AboutActivity.onClick, passing the clicked view along.
 * ButterKnife's debouncing base calls doClick and drops clicks that arrive in quick succession.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener3 extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  AboutClickListener3(AboutActivity$$ViewBinder viewBinder, AboutActivity aboutActivity) {
    super();
    binder = viewBinder;
    activity = aboutActivity;
  }

  public void doClick(View view)
  {
    activity.onClick(view);
  }
}
