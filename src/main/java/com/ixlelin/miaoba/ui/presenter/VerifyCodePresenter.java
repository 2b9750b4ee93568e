/*
 * Drives a verification-code dialog. bindListeners wires the send button to SendCodeClickListener
 * and the confirm button to VerifyCodeSubmitListener. Sending stores the phone, starts
 * SendCodeTimer and requests an SMS; confirming checks isCodeValid and then submits the trimmed
 * input. phone and countDownTimer are package-visible state written by the click listener.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.DialogView;
import com.ixlelin.miaoba.utils.ToastUtils;

public class VerifyCodePresenter extends BasePresenter<DialogView> {
    /**
     * Replaced with a new timer on every send click.
     */
    SendCodeTimer countDownTimer;
    Context mContext = null;
    /**
     * Empty until SendCodeClickListener fills it from the login model, and requestSmsCode sends
     * whatever it holds.
     */
    String phone = "";

    public VerifyCodePresenter(Context context) {
        this.mContext = context;
    }

    /**
     * Inner class so it can reach the presenter's view and context. Each callback checks
     * isViewAttached first, so ticks after the dialog detaches change nothing.
     */
    class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onTick(long millisUntilFinished) {
            if (VerifyCodePresenter.this.isViewAttached()) {
                VerifyCodePresenter.this.getView().getCancelButton().setClickable(false);
                // Integer division drops the fraction, so 59400 ms left shows "59秒".
                VerifyCodePresenter.this.getView().getCancelButton().setText((millisUntilFinished / 1000) + "秒");
                VerifyCodePresenter.this.getView().getCancelButton().setTextColor(VerifyCodePresenter.this.mContext.getResources().getColor(R.color.deep_text));
            }
        }

        public void onFinish() {
            if (VerifyCodePresenter.this.isViewAttached()) {
                // On finish the text is reset and the button becomes clickable again, while the
                // color set in onTick stays.
                VerifyCodePresenter.this.getView().getCancelButton().setText("获取验证码");
                VerifyCodePresenter.this.getView().getCancelButton().setClickable(true);
            }
        }
    }

    /**
     * Reads getView() directly, so it must run after the view is attached.
     */
    public void bindListeners() {
        getView().getCancelButton().setOnClickListener(new SendCodeClickListener(this));
        getView().getConfirmButton().setOnClickListener(new VerifyCodeSubmitListener(this));
    }

    final void requestSmsCode(String type, String countryCode) {
        // phone must already be set by SendCodeClickListener, or an empty phone is sent.
        addSubscription(mainApi.requestVerificationCode(type, this.phone, MyApplication.getInstance().getUuid(), countryCode), new SendSmsCallback(this));
    }

    public void submitVerifyCode() {
        // Sends the trimmed input text, and VerifyCodeCallback acts on the reply.
        addSubscription(mainApi.checkVerificationCode(getView().getInputField().getText().toString().trim()), new VerifyCodeCallback(this));
    }

    final boolean isCodeValid() {
        // Trimmed input shorter than six characters is rejected; for example, " 12345 " trims to 5
        // characters and shows the six-digit toast, while six or more characters pass.
        if (getView().getInputField().getText().toString().trim().length() < 6) {
            ToastUtils.showShort(this.mContext, "验证码为6位");
            return false;
        } else if (!getView().getInputField().getText().toString().trim().equals("")) {
            return true;
        } else {
            ToastUtils.showShort(this.mContext, "验证码不能为空");
            return false;
        }
    }
}
