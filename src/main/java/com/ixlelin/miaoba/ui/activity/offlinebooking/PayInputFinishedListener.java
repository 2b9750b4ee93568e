/*
 * When the payment password field is full, hashes the entered digits with MD5 and asks
 * ConfirmOrderPresenter to pay the booking whose id BookingCallback stored in orderId. Nothing
 * happens when the user is not logged in.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.presenter.ConfirmOrderPresenter;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

/**
 * 密码输入监听
 */
class PayInputFinishedListener implements PayEditText.OnInputFinishedListener {
    final ConfimOrderActivity activity;

    PayInputFinishedListener(ConfimOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinished(String result) {
        //密码输入完成
        if (MyApplication.getInstance().isLoggedIn()) {
            ((ConfirmOrderPresenter) activity.presenter).bookingPay(activity.orderId, Md5Utils.MD5(result), activity.isList);
        }
    }
}
