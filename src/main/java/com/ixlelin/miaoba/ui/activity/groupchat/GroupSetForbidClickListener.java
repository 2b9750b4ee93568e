/*
 * Butter Knife listener that forwards debounced view clicks on the mute screen to
 * GroupSetForbid.onViewClicked; a quick repeat click is dropped.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSetForbidClickListener extends DebouncingOnClickListener {
  final GroupSetForbid$$ViewBinder binder;
  final GroupSetForbid target;

  GroupSetForbidClickListener(GroupSetForbid$$ViewBinder binder, GroupSetForbid target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
