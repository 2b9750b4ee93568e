/*
 * Sends the remind-booking request for the activity's orderId, registered via addSubscription with
 * a RemindCallback that reports the result. It is installed on orderNotify only when bookingStatus
 * is "2".
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.miaoba.net.ApiClients;

/**
 * 提醒发行人
 */
class RemindClickListener implements
        View.OnClickListener {
    final OrderDetailLoadCallback loadCallback;

    RemindClickListener(OrderDetailLoadCallback orderDetailLoadCallback) {
        this.loadCallback = orderDetailLoadCallback;
    }

    public void onClick(View p2) {
        this.loadCallback.activity.addSubscription(ApiClients.mainApi.notifyBooking(this.loadCallback.activity.orderId), new RemindCallback(this));
    }
}
