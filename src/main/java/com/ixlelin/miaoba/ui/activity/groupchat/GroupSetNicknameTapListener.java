/*
 * Second Butter Knife listener for the nickname screen, sending debounced clicks to the same
 * GroupSetNicknameActivity.onViewClicked as the click listener.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSetNicknameTapListener extends DebouncingOnClickListener {
  final GroupSetNicknameActivity$$ViewBinder binder;
  final GroupSetNicknameActivity target;

  GroupSetNicknameTapListener(GroupSetNicknameActivity$$ViewBinder binder,
      GroupSetNicknameActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
