/*
 * Closes the revoke dialog when its dismiss button is pressed, and leaves the order list and the
 * presenter untouched.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.content.DialogInterface;

class RevokeDialogDismissListener implements DialogInterface.OnClickListener {
  final RevokeItemClickListener itemListener;

  RevokeDialogDismissListener(RevokeItemClickListener itemListener) {
    this.itemListener = itemListener;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
