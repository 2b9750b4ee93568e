/*
 * Second Butter Knife listener for the notice screen, sending debounced clicks to the same
 * GroupSetNotifyActivity.onViewClicked as the click listener.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSetNotifyTapListener extends DebouncingOnClickListener {
  final GroupSetNotifyActivity$$ViewBinder binder;
  final GroupSetNotifyActivity target;

  GroupSetNotifyTapListener(GroupSetNotifyActivity$$ViewBinder binder,
      GroupSetNotifyActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
