/*
 * Handles the confirm button for DeleteOrderClickListener's dialog: it queues deleteBooking with
 * the parent's booking id through the adapter's addSubscription, lets DeleteCallback report the
 * result, and dismisses the dialog without waiting for that result.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;

import com.ixlelin.miaoba.net.ApiClients;

/**
 * 删除订单确认监听
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteOrderClickListener parent;

    DeleteConfirmListener(DeleteOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.adapter.addSubscription(ApiClients.mainApi.deleteBooking(parent.booking.getBookingId()), new DeleteCallback(this));
        dialog.dismiss();
    }
}
