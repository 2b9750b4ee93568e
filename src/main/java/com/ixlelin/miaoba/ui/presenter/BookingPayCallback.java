/*
 * Handles the reply to ConfirmOrderPresenter.bookingPay. On status "0" it confirms the payment
 * and, unless presaleID is "1", opens the order detail screen for orderId and later closes the
 * write-order screens; any other status shows the server message. The loading indicator shown by
 * bookingPay is hidden in onFinish, which runs whatever the outcome.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.offlinebooking.OrderDetailActivity;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class BookingPayCallback extends HttpCallback<BaseModel> {
    final ConfirmOrderPresenter presenter;
    final String presaleID;
    final String orderId;

    BookingPayCallback(ConfirmOrderPresenter presenter, String presaleID, String OrderId) {
        this.presenter = presenter;
        this.presaleID = presaleID;
        this.orderId = OrderId;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            com.c.a.b_2.H(this.presenter.mContext, "Booking");
            ToastUtils.showShort(this.presenter.mContext, "订单已支付");
            //俩个界面的finish操作
            ActivityStack.removeActivity(this.presenter.getActivity());
            // Example: presaleID "2" or null opens OrderDetailActivity with the orderId extra; "1"
            // stops after the toast and the stack removal.
            if (!"1".equals(presaleID)) {
                Intent intent = new Intent();
                intent.putExtra("orderId", orderId);
                intent.setClass(this.presenter.getActivity(), OrderDetailActivity.class);
                this.presenter.mContext.startActivity(intent);

                // Scheduled 600 ms after the detail screen is started; FinishWriteOrderTask then
                // asks ActivityStack to finish WriteOrderActivity by class name.
                AppUtils.runOnUIDelayed(new FinishWriteOrderTask(this), 600);
            }
        } else {
            ToastUtils.showShort(this.presenter.mContext, baseModel.getMSG());
        }

    }

    @Override
    public void onFailure(int code, String msg) {
        this.presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        this.presenter.getActivity().hideLoading();
    }
}
