/*
 * Debounced click handler that hands the clicked view on to PotentialDetailActivity.onViewClicked,
 * leaving the decision about what happens to that method.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PotentialDetailTapListener extends DebouncingOnClickListener {
  final PotentialDetailActivity$$ViewBinder binder;
  final PotentialDetailActivity activity;

  PotentialDetailTapListener(PotentialDetailActivity$$ViewBinder binder,
      PotentialDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
