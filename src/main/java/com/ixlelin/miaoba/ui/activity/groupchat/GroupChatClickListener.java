/*
 * Butter Knife listener that forwards debounced clicks on group chat views to
 * GroupChatActivity.onClick; DebouncingOnClickListener drops a repeat click that lands before it
 * resets.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupChatClickListener extends DebouncingOnClickListener {
  final GroupChatActivity$$ViewBinder binder;
  final GroupChatActivity target;

  GroupChatClickListener(GroupChatActivity$$ViewBinder binder,
      GroupChatActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
