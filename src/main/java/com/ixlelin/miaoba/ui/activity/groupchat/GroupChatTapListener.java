/*
 * Another Butter Knife listener that passes debounced clicks on GroupChatActivity views to its
 * onClick, the same route GroupChatClickListener takes.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupChatTapListener extends DebouncingOnClickListener {
  final GroupChatActivity$$ViewBinder binder;
  final GroupChatActivity target;

  GroupChatTapListener(GroupChatActivity$$ViewBinder binder,
      GroupChatActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
