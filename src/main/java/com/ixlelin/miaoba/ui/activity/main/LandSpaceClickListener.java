/*
 * Forwards debounced clicks from a bound view in LandSpaceDetailActivity to its no-argument
 * onClick. ButterKnife's debouncing base drops clicks that arrive in quick succession.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LandSpaceClickListener extends DebouncingOnClickListener {
  final LandSpaceDetailActivity$$ViewBinder binder;
  final LandSpaceDetailActivity activity;

  LandSpaceClickListener(LandSpaceDetailActivity$$ViewBinder viewBinder,
                         LandSpaceDetailActivity landSpaceDetailActivity) {
    super();
    binder = viewBinder;
    activity = landSpaceDetailActivity;
  }

  public void doClick(View view)
  {
    activity.onClick();
  }
}
