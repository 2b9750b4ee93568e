/*
 * Second Butter Knife listener for the mute screen, sending debounced clicks to the same
 * GroupSetForbid.onViewClicked as GroupSetForbidClickListener.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSetForbidTapListener extends DebouncingOnClickListener {
  final GroupSetForbid$$ViewBinder binder;
  final GroupSetForbid target;

  GroupSetForbidTapListener(GroupSetForbid$$ViewBinder binder, GroupSetForbid target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
