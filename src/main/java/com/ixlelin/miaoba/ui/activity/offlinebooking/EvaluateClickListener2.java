/*
 * Opens OrderEvaluateActivity for a completed booking. It passes the activity's orderId and
 * investor and booking details from the loaded model as intent extras.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.model.BookDetailModel;

class EvaluateClickListener2 implements
        View.OnClickListener {
    final OrderDetailLoadCallback loadCallback;
    /**
     * Model snapshot captured when bindOrderDetail bound the button, so the extras reflect that
     * load rather than any later one.
     */
    final BookDetailModel model;

    EvaluateClickListener2(OrderDetailLoadCallback orderDetailLoadCallback, BookDetailModel bookDetailModel) {
        this.loadCallback = orderDetailLoadCallback;
        this.model = bookDetailModel;
    }

    public void onClick(View p2) {
        Intent intent = new Intent();

        intent.putExtra("orderId", this.loadCallback.activity.orderId);
        intent.putExtra("code", this.model.getOBJECT().getBookingInvestorsId());
        intent.putExtra("headImg", this.model.getOBJECT().getInvestorsAvatar());
        intent.putExtra("name", this.model.getOBJECT().getInvestorsName());
        intent.putExtra("work", this.model.getOBJECT().getInvestorsWork());
        // The "time" extra carries the booked duration in seconds; the detail screen shows the
        // same value with a 秒 suffix.
        intent.putExtra("time", this.model.getOBJECT().getBookingTimesSecondsLong());
        intent.putExtra("personNum", this.model.getOBJECT().getBookingNum());
        intent.setClass(this.loadCallback.activity, OrderEvaluateActivity.class);
        this.loadCallback.activity.startActivity(intent);
    }
}
