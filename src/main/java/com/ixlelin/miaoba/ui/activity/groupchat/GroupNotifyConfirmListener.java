/*
 * Dialog button handler that passes the notice activity to ActivityStack.removeActivity; it does
 * not dismiss the dialog itself.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

import com.ixlelin.miaoba.app.ActivityStack;

class GroupNotifyConfirmListener implements DialogInterface.OnClickListener {
  final GroupSetNotifyActivity activity;

  GroupNotifyConfirmListener(GroupSetNotifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ActivityStack.removeActivity(activity);
  }
}
