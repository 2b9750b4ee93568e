/*
 * When the dialog's confirm button is pressed, registers the cancel request for the held booking
 * with the adapter and closes the dialog.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;

import com.ixlelin.miaoba.net.ApiClients;

class CancelOrderConfirmListener implements android.content.DialogInterface.OnClickListener {
    final CancelOrderClickListener parent;

    CancelOrderConfirmListener(CancelOrderClickListener cancelorderclicklistener) {
        parent = cancelorderclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Uses the same cancelBooking call as the status "1" path; only the callback chain
        // differs.
        parent.adapter.addSubscription(ApiClients.mainApi.cancelBooking(parent.booking.getBookingId()), new CancelOrderCallback(this));
        dialoginterface.dismiss();
    }
}
