/*
 * Debounced click handler that passes the clicked view to PotentialDetailActivity.onViewClicked,
 * so that method's own branching on the view decides what the click does.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PotentialDetailClickListener extends DebouncingOnClickListener {
  final PotentialDetailActivity$$ViewBinder binder;
  final PotentialDetailActivity activity;

  PotentialDetailClickListener(PotentialDetailActivity$$ViewBinder binder,
      PotentialDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
