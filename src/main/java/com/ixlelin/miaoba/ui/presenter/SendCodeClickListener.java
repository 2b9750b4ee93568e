/*
 * Click handler for the send-code button. It reads the phone from the stored login model and
 * refuses an empty one with a toast. Otherwise it starts a 60-second countdown on the presenter
 * and requests an SMS code with type "3" and the stored country code.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.utils.ToastUtils;

class SendCodeClickListener implements View.OnClickListener {
    final VerifyCodePresenter presenter;

    SendCodeClickListener(VerifyCodePresenter verifyCodePresenter) {
        this.presenter = verifyCodePresenter;
    }

    public void onClick(View view) {
        // Stored on the presenter because requestSmsCode reads presenter.phone when building the
        // request.
        this.presenter.phone = MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel();
        if (this.presenter.phone.equals("")) {
            ToastUtils.showShort(this.presenter.mContext, "手机号为空");
            return;
        }
        // A new timer is assigned on every click, running 60000 ms in total and ticking every 1000
        // ms.
        this.presenter.countDownTimer = this.presenter.new SendCodeTimer(60000, 1000);
        this.presenter.countDownTimer.start();
        this.presenter.requestSmsCode("3", MyApplication.getInstance().getLoginModel().getOBJECT().getMobileCountryCode());
    }
}
