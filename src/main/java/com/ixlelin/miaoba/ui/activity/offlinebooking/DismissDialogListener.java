/*
 * Negative-button handler of the cancel confirmation dialog. Tapping it only dismisses the dialog,
 * so no cancel request is sent.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final CancelBookingClickListener cancelListener;

    DismissDialogListener(CancelBookingClickListener cancelBookingClickListener) {
        this.cancelListener = cancelBookingClickListener;
    }

    public void onClick(DialogInterface dialog, int position) {
        dialog.dismiss();
    }
}
