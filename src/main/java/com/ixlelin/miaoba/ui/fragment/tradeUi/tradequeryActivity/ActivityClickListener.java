/*
 * Routes clicks from a bound view to the activity's onClick. ButterKnife's debouncing base class
 * filters rapid repeat clicks before doClick runs, and the tapped view is not passed on.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {
  final TodayHaveActivity$$ViewBinder binder;
  final TodayHaveActivity activity;

  ActivityClickListener(TodayHaveActivity$$ViewBinder binder, TodayHaveActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick();
  }
}
