/*
 * Submits the sell order through ConfirmOrderPresenter once the pay password field reports that
 * input is complete.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.presenter.ConfirmOrderPresenter;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

class ConfirmSellPayFinishedListener implements PayEditText.OnInputFinishedListener {
    final ConfimSellActivity activity;

    ConfirmSellPayFinishedListener(ConfimSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinished(String s) {
        // Nothing is sent unless checkInput passes and a user is logged in; the password goes out
        // as an MD5 digest along with code, price, time and freeId.
        if (activity.checkInput() && MyApplication.getInstance().isLoggedIn())
            ((ConfirmOrderPresenter) activity.presenter).sell(activity.mCode, activity.priceText, activity.timeText, Md5Utils.MD5(s), activity.freeId);
    }
}
