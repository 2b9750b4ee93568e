/*
 * Turns a debounced click on a bound view into HaveStrokeActivity.onClick(). That method takes no
 * view argument, so the handler cannot tell which view was pressed.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HaveStrokeClickListener extends DebouncingOnClickListener {
  final HaveStrokeActivity$$ViewBinder binder;
  final HaveStrokeActivity activity;

  HaveStrokeClickListener(HaveStrokeActivity$$ViewBinder viewBinder,
      HaveStrokeActivity haveStrokeActivity) {
    super();
    binder = viewBinder;
    activity = haveStrokeActivity;
  }

  public void doClick(View view)
  {
    activity.onClick();
  }
}
