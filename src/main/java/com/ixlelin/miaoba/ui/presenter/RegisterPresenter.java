package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.TradeView;

/**
 * 注册 / 忘记密码 step 1: the phone and the SMS code that the server sends to it; "next" goes on to
 * SetLoginPwdActivity, which sets the password.
 */
public class RegisterPresenter extends BasePresenter<TradeView> {

    Context mContext = null;
    CodeTimer codeTimer;

    public RegisterPresenter(Context context) {
        this.mContext = context;
    }

    /**
     * @param isForget    "1": forgotten password, else registration
     * @param countryCode the phone's country code, sent with the SMS request and the registration
     * @param fromPager   the screen to open once done
     */
    public void bindListeners(String isForget, String countryCode, String fromPager) {
        getView().getTitleText().setOnClickListener(new RegisterCodeClickListener(this, isForget, countryCode));
        getView().getConfirmButton().setOnClickListener(new RegisterNextClickListener(this, isForget, countryCode, fromPager));
    }

    //获取验证码: type "1" for a forgotten password, "0" for a registration
    final void requestSmsCode(String isForget, String tel, String countryCode) {
        addSubscription(apiService.requestVerificationCode("1".equals(isForget) ? "1" : "0", tel,
                MyApplication.getInstance().getUuid(), countryCode), new RegisterCodeCallback(this));
    }

    class CodeTimer extends CountDownTimer {

        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (isViewAttached()) {
                getView().getTitleText().setText("重新获取验证码");
                getView().getTitleText().setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isViewAttached()) {
                getView().getTitleText().setClickable(false);
                getView().getTitleText().setText(millisUntilFinished / 1000 + "秒");
                getView().getTitleText().setTextColor(mContext.getResources().getColor(R.color.deep_text));
            }
        }
    }
}
