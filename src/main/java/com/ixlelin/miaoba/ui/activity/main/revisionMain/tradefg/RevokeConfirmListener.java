/*
 * Confirm-button handler for the revoke dialog: it asks RevokePresenter to revoke the tapped row's
 * order, passing that row's type and order id, then dismisses the dialog.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.content.DialogInterface;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke.RevokePresenter;
import com.ixlelin.miaoba.ui.model.RevokeModel;

class RevokeConfirmListener implements DialogInterface.OnClickListener {
    final RevokeItemClickListener listener;
    final int position;

    RevokeConfirmListener(RevokeItemClickListener listener, int i) {
        this.listener = listener;
        this.position = i;
    }

    /**
     * The row position is shifted by one, so position 1 maps to mDatas index 0, and the same
     * shifted index is passed to the presenter.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((RevokePresenter) this.listener.fragment.presenter).revokeOrder(this.position - 1, this.listener.fragment.mDatas.get(this.position - 1).getType(), this.listener.fragment.mDatas.get(this.position - 1).getOrderId());
        dialog.dismiss();
    }
}
