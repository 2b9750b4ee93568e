/*
 * Forwards each debounced click to OrderEvaluateActivity.onClick(View), passing the clicked view
 * through unchanged so the activity sees the original view.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateClickListener extends DebouncingOnClickListener {
  final OrderEvaluateActivity$$ViewBinder binder;
  final OrderEvaluateActivity activity;

  EvaluateClickListener(OrderEvaluateActivity$$ViewBinder binder, OrderEvaluateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
