/*
 * Opens ConfimOrderActivity to pay for this booking, passing the activity's orderId. It is bound
 * to orderPayBtn only while the booking status is "1".
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;

/**
 * 支付订单
 */
class PayOrderClickListener implements
        View.OnClickListener {
    final OrderDetailLoadCallback loadCallback;

    PayOrderClickListener(OrderDetailLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onClick(View p2) {
        Intent intent = new Intent();

        intent.putExtra("orderId", this.loadCallback.activity.orderId);
        // This screen always sends isList as the string "1".
        intent.putExtra("isList", "1");
        intent.setClass(this.loadCallback.activity, ConfimOrderActivity.class);
        this.loadCallback.activity.startActivity(intent);
    }
}
