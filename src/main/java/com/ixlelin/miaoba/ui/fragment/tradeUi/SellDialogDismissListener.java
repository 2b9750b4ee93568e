/*
 * Closes the sell dialog when its button is pressed, and takes no further action on the fragment
 * or the order.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.content.DialogInterface;

class SellDialogDismissListener implements DialogInterface.OnClickListener {
  final SellFragment fragment;

  SellDialogDismissListener(SellFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
