/*
 * Debounced listener on the back view; it forwards the view to SecondDetailActivity.onViewClicked,
 * whose id switch hands the activity to ActivityStack.removeActivity.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondDetailClickListener extends DebouncingOnClickListener {
  final SecondDetailActivity$$ViewBinder binder;
  final SecondDetailActivity activity;

  SecondDetailClickListener(SecondDetailActivity$$ViewBinder binder,
      SecondDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
