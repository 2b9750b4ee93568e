/*
 * Forwards clicks on bound views to DoWhatActivity.onViewClicked; the Butter Knife base class
 * filters out rapid repeat clicks before doClick runs.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoWhatViewClickListener extends DebouncingOnClickListener {
  final DoWhatActivity$$ViewBinder binder;
  final DoWhatActivity activity;

  DoWhatViewClickListener(DoWhatActivity$$ViewBinder binder, DoWhatActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
