/*
 * Forwards a debounced click on its bound view to KaQuanActivity.onViewClicked. That method takes
 * no arguments, so the clicked view itself is not passed on.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KaQuanClickListener extends DebouncingOnClickListener {
  final KaQuanActivity$$ViewBinder binder;
  final KaQuanActivity activity;

  KaQuanClickListener(KaQuanActivity$$ViewBinder viewBinder,
      KaQuanActivity kaQuanActivity) {
    super();
    binder = viewBinder;
    activity = kaQuanActivity;
  }

  public void doClick(View view)
  {
    activity.onViewClicked();
  }
}
