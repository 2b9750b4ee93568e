/*
 * Works the same way as EvaluateClickListener: each debounced click passes its view unchanged to
 * OrderEvaluateActivity.onClick(View).
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvaluateSecondClickListener extends DebouncingOnClickListener {
  final OrderEvaluateActivity$$ViewBinder binder;
  final OrderEvaluateActivity activity;

  EvaluateSecondClickListener(OrderEvaluateActivity$$ViewBinder binder,
      OrderEvaluateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
