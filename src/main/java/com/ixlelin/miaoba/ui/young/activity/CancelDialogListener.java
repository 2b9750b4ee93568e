/*
 * Negative-button handler for the insufficient-balance dialog: it only dismisses the dialog and
 * leaves the confirm button's listener and the stored shortfall unchanged.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
  final InsufficientBalanceClickListener listener;
  
  CancelDialogListener(InsufficientBalanceClickListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
