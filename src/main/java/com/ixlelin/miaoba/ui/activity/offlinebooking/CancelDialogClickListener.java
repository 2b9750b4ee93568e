/*
 * Dialog button handler that cancels its dialog rather than dismissing it, so any cancel listener
 * on the dialog also runs.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;

    CancelDialogClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
