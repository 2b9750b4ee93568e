/*
 * Dialog button handler for SellActivity that only closes the dialog, whichever button was
 * pressed; it changes no activity state.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.DialogInterface;

class SellActivityDialogDismissListener implements DialogInterface.OnClickListener {
  final SellActivity activity;

  SellActivityDialogDismissListener(SellActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
