/*
 * Dialog button handler that closes the dialog and does nothing else.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.DialogInterface;

class GroupNotifyDismissListener implements DialogInterface.OnClickListener {
  final GroupSetNotifyActivity activity;

  GroupNotifyDismissListener(GroupSetNotifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
