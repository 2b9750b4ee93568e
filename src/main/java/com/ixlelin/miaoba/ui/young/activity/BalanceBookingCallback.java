/*
 * Handles the server reply to a booking made from the balance-pay path. A status of "0" opens the
 * order detail screen for the new booking id and closes the pay screen shortly after. Any other
 * status shows the server's message as a toast. It reaches the screen through
 * ConfirmPayClickListener and then MoneyBalanceCallback.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.offlinebooking.OrderDetailActivity;
import com.ixlelin.miaoba.ui.model.BookingModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class BalanceBookingCallback extends HttpCallback<BookingModel> {

    final ConfirmPayClickListener parent;

    BalanceBookingCallback(ConfirmPayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(BookingModel result) {
        handleBooking(result);
    }

    @Override
    public void onFailure(int status, String errorMsg) {
    }

    @Override
    public void onFinish() {
        parent.parent.activity.hideLoading();
    }

    public void handleBooking(BookingModel model) {
        if ("0".equals(model.getSTATUS())) {
            parent.parent.activity.hideLoading();
            Intent intent = new Intent();
            // The booking id is read from getOBJECT() only on the success status and is passed on
            // as the "orderId" extra.
            intent.putExtra("orderId", model.getOBJECT().getBookingId());
            intent.setClass(parent.parent.activity, OrderDetailActivity.class);
            parent.parent.activity.startActivity(intent);
            // Finishing is deferred 400 ms on the UI thread through FinishActivityDelayTask, so
            // the detail screen has already been started when this one closes.
            AppUtils.runOnUIDelayed(new FinishActivityDelayTask(this), 400);
        } else {
            ToastUtils.showShort(parent.parent.activity.mContext, model.getMSG());
        }
    }
}
