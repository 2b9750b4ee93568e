/*
 * Confirms a revoke from the order-list dialog: it sends the presenter the chosen order's index,
 * type and id, then closes the dialog.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.content.DialogInterface;

import com.ixlelin.miaoba.ui.presenter2.OrderListPresenter;

class RevokeConfirmClickListener implements DialogInterface.OnClickListener {
  final RevokeItemClickListener itemListener;
  final int position;

  RevokeConfirmClickListener(RevokeItemClickListener itemListener, int position) {
    this.itemListener = itemListener;
    this.position = position;
  }

  /**
   * The list position counts a header row, so position - 1 is the data index; the first order sits
   * at position 1 and is read from mDatas.get(0).
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    ((OrderListPresenter) itemListener.fragment.mPresenter).revokeOrder(position - 1,
        itemListener.fragment.mDatas.get(position - 1).getType(),
        itemListener.fragment.mDatas.get(position - 1).getOrderId());
    dialog.dismiss();
  }
}
