/*
 * On the confirm button, sends the cancel-booking request for the activity's orderId, registered
 * through addSubscription with a CancelBookingCallback.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.DialogInterface;

import com.ixlelin.miaoba.net.ApiClients;

class ConfirmCancelDialogListener implements DialogInterface.OnClickListener {
    final CancelBookingClickListener cancelListener;

    ConfirmCancelDialogListener(CancelBookingClickListener cancelBookingClickListener) {
        this.cancelListener = cancelBookingClickListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.cancelListener.loadCallback.activity.addSubscription(ApiClients.mainApi.cancelBooking(this.cancelListener.loadCallback.activity.orderId), new CancelBookingCallback(this));
        // The dialog closes right after the request is registered, without waiting for the reply.
        dialog.dismiss();
    }
}
