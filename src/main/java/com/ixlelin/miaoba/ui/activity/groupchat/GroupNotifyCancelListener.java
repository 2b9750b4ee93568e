/*
 * Dialog button handler that only closes the dialog, with no other effect.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

class GroupNotifyCancelListener implements DialogInterface.OnClickListener{
  final GroupSetNotifyActivity activity;

  GroupNotifyCancelListener(GroupSetNotifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
