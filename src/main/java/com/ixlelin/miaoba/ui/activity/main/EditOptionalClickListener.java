/*
 * Passes clicks on a bound view of EditOptionalActivity to the activity's onClick, using
 * ButterKnife's debouncing base so that a burst of taps counts once.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditOptionalClickListener extends DebouncingOnClickListener {
  final EditOptionalActivity$$ViewBinder binder;
  final EditOptionalActivity activity;

  EditOptionalClickListener(EditOptionalActivity$$ViewBinder binder, EditOptionalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
