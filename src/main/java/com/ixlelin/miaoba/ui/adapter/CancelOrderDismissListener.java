/*
 * Only closes the cancel dialog for an awaiting-confirmation row; it sends no request and never
 * reads the stored parent.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;

class CancelOrderDismissListener implements android.content.DialogInterface.OnClickListener {
    final CancelOrderClickListener parent;

    CancelOrderDismissListener(CancelOrderClickListener cancelorderclicklistener) {
        parent = cancelorderclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
