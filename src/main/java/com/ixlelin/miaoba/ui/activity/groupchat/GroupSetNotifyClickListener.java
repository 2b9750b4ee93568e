/*
 * Butter Knife listener that forwards debounced view clicks on the group notice screen to
 * GroupSetNotifyActivity.onViewClicked; a quick repeat click is dropped.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSetNotifyClickListener extends DebouncingOnClickListener {
  final GroupSetNotifyActivity$$ViewBinder binder;
  final GroupSetNotifyActivity target;

  GroupSetNotifyClickListener(GroupSetNotifyActivity$$ViewBinder binder,
      GroupSetNotifyActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
