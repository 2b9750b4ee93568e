/*
 * Turns a booking reply into screen changes on ConfimOrderActivity. Status "0" swaps the confirm
 * panel for the pay panel and keeps the booking id for payment. Any other status shows the
 * server's message, and a network failure shows a generic toast.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BookingModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 预约订单请求回调
 */
class BookingSecondCallback extends HttpCallback {

    final ConfimOrderActivity activity;

    BookingSecondCallback(ConfimOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        onBookingCreated((BookingModel) obj);
    }

    public void onBookingCreated(BookingModel bean) {
        // Comparing from the literal means a null status falls to the else branch instead of
        // throwing.
        if ("0".equals(bean.getSTATUS())) {
            activity.confirmLl.setVisibility(View.GONE);
            activity.payLl.setVisibility(View.VISIBLE);
            activity.orderId = bean.getOBJECT().getBookingId();
        } else {
            ToastUtils.showShort(activity.mContext, bean.getMSG());
            return;
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(activity.mContext, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {

    }
}
