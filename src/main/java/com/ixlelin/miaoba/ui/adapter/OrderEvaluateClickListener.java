/*
 * Opens OrderEvaluateActivity for a row awaiting review, copying the booking's id, investor id,
 * avatar, name, work, duration and number into extras.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.offlinebooking.OrderEvaluateActivity;
import com.ixlelin.miaoba.ui.model.BookingListModel;

class OrderEvaluateClickListener implements View.OnClickListener {
    final BookingListAdapter adapter;
    final BookingListModel.LISTBean booking;

    OrderEvaluateClickListener(BookingListAdapter bookinglistadapter, BookingListModel.LISTBean listbean) {
        adapter = bookinglistadapter;
        booking = listbean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("orderId", booking.getBookingId());
        // The investor id travels under the key "code", so the receiving screen must read these
        // exact keys.
        intent.putExtra("code", booking.getBookingInvestorsId());
        // The avatar is passed as stored, without AppConfig.imageBaseUrl, unlike the row's own
        // image, which adds it.
        intent.putExtra("headImg", booking.getInvestorsAvatar());
        intent.putExtra("name", booking.getInvestorsName());
        intent.putExtra("work", booking.getInvestorsWork());
        intent.putExtra("time", booking.getBookingTimesSecondsLong());
        intent.putExtra("personNum", booking.getBookingNum());
        intent.setClass(adapter.mContext, OrderEvaluateActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
