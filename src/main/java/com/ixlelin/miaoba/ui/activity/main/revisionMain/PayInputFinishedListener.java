/*
 * Runs when pay-password entry is complete. For a logged-in user, it sends a fastBooking request
 * built from OrderPayActivity's order fields, registers it through addSubscription, and hands the
 * reply to PayOrderCallback.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

import com.c.a.b_2;

class PayInputFinishedListener implements PayEditText.OnInputFinishedListener {

    final OrderPayActivity activity;

    PayInputFinishedListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinished(String psw) {
        //对支付密码进行MD5加密
        b_2.H(activity.mContext, "DoWhatPay");
        // When the user is not logged in, the finished password is dropped silently.
        if (MyApplication.getInstance().isLoggedIn()) {
            // The password is sent as its MD5 hash rather than as typed, and the argument order
            // must match fastBooking's parameters.
            activity.addSubscription(
                    ApiClients.mainApi.fastBooking(
                            Md5Utils.MD5(psw),
                            activity.code,
                            activity.goodsId,
                            activity.price,
                            activity.timeSeconds,
                            activity.note.getText().toString(),
                            activity.titleText,
                            activity.payType,
                            activity.phone_ed.getText().toString()
                    ),
                    new PayOrderCallback(this)
            );
        }
    }
}
