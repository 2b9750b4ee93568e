/*
 * A dismiss-only handler for the cancel-order dialog: pressing its button closes the dialog and
 * changes no order.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.content.DialogInterface;

class RevokeFragmentDismissListener implements DialogInterface.OnClickListener {
  final RevokeFragment fragment;

  RevokeFragmentDismissListener(RevokeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
