/*
 * Butter Knife listener that forwards debounced view clicks on the nickname screen to
 * GroupSetNicknameActivity.onViewClicked; a quick repeat click is dropped.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSetNicknameClickListener extends DebouncingOnClickListener {
  final GroupSetNicknameActivity$$ViewBinder binder;
  final GroupSetNicknameActivity target;

  GroupSetNicknameClickListener(GroupSetNicknameActivity$$ViewBinder binder,
      GroupSetNicknameActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
