/*
 * Sends the cancel request for the booking held by the click listener when the dialog's confirm
 * button is pressed.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;

import com.ixlelin.miaoba.net.ApiClients;

class CancelDialogConfirmListener implements android.content.DialogInterface.OnClickListener {
    final CancelBookingClickListener parent;

    CancelDialogConfirmListener(CancelBookingClickListener cancelbookingclicklistener) {
        parent = cancelbookingclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // The request runs asynchronously, so the dialog closes at once and the outcome arrives
        // later in CancelBookingCallback.
        parent.adapter.addSubscription(ApiClients.mainApi.cancelBooking(parent.booking.getBookingId()), new CancelBookingCallback(this));
        dialoginterface.dismiss();
    }
}
