/*
 * Closes the cancel confirmation dialog without sending any request; onClick never reads the
 * stored click listener.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;

class CancelDialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final CancelBookingClickListener parent;

    CancelDialogDismissListener(CancelBookingClickListener cancelbookingclicklistener) {
        parent = cancelbookingclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
