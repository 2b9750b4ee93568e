/*
 * Submits the purchase once the pay password field reports finished input, but only if canPay()
 * passes and the user is logged in. It calls b_2.H with a tag, then passes mCode, initialPrice,
 * timeText, the text run through Md5Utils.MD5, and selectedPacketId to the presenter's buy.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import com.c.a.b_2;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.presenter.ConfirmOrderPresenter;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

class PayPasswordFinishedListener implements PayEditText.OnInputFinishedListener {
    final PreBuyConfirmActivity activity;

    PayPasswordFinishedListener(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinished(String text) {
        if (activity.canPay()) {
            if (MyApplication.getInstance().isLoggedIn()) {
                b_2.H(activity.mContext, "NewDetailDialogPassword");
                ((ConfirmOrderPresenter) activity.mPresenter).buy(activity.mCode, activity.initialPrice, activity.timeText, Md5Utils.MD5(text), activity.selectedPacketId);
            }
        }

    }
}
