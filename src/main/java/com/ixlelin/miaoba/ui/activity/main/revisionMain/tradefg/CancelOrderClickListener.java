/*
 * Dialog button handler that asks the revoke screen's presenter to cancel one order, identified by
 * the list position and order id captured when the listener was built, then closes the dialog.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.content.DialogInterface;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.revoke.RevokePresenter;

class CancelOrderClickListener implements DialogInterface.OnClickListener {
    final RevokeFragment fragment;
    final int position;
    final String id;

    CancelOrderClickListener(RevokeFragment fragment, int i, String str) {
        this.fragment = fragment;
        this.position = i;
        this.id = str;
    }

    /**
     * The fragment's presenter is cast to RevokePresenter, so any other presenter type throws
     * ClassCastException; the position is passed on unchanged, without the minus-one shift used
     * when revoking.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((RevokePresenter) this.fragment.presenter).cancelOrder(this.position, this.id);
        dialog.dismiss();
    }
}
