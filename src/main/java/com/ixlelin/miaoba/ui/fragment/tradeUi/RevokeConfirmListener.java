/*
 * Runs when the cancel-order dialog is confirmed. It asks the presenter to cancel the order using
 * the stored position and id unchanged, then dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.content.DialogInterface;

import com.ixlelin.miaoba.ui.presenter2.OrderListPresenter;

class RevokeConfirmListener implements DialogInterface.OnClickListener {
  final RevokeFragment fragment;
  final int position;
  final String id;

  RevokeConfirmListener(RevokeFragment fragment, int position, String id) {
    this.fragment = fragment;
    this.position = position;
    this.id = id;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    ((OrderListPresenter) fragment.mPresenter).cancelOrder( position,id);
    dialog.dismiss();
  }
}
