/*
 * Opens ConfimOrderActivity for an awaiting-payment row, passing the booking id as "orderId".
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.miaoba.ui.model.BookingListModel;

class ConfirmOrderClickListener implements View.OnClickListener {
    final BookingListAdapter adapter;
    final BookingListModel.LISTBean booking;

    ConfirmOrderClickListener(BookingListAdapter bookinglistadapter, BookingListModel.LISTBean listbean) {
        adapter = bookinglistadapter;
        booking = listbean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("orderId", booking.getBookingId());
        // "isList" is sent as the string "1", not as a boolean, so the receiving screen must read
        // it as a string.
        intent.putExtra("isList", "1");
        intent.setClass(adapter.mContext, ConfimOrderActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
