/*
 * Dialog button handler that only dismisses its dialog, without the cancel callback that cancel()
 * would trigger.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
  final OrderDetailActivity activity;

  DismissDialogClickListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
