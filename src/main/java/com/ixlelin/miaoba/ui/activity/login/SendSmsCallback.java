/*
 * Handles the reply to a verification SMS request from LoginPwdActivity. When STATUS is "0", it
 * confirms with a toast and starts a fresh countdown on the activity. Otherwise it shows the
 * server's message, and failures produce no feedback.
 */
package com.ixlelin.miaoba.ui.activity.login;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MessageModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SendSmsCallback extends HttpCallback {
	final LoginPwdActivity activity;

	SendSmsCallback(LoginPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		handleSendCode((MessageModel) result);

	}

	/**
	 * 获取验证码
	 *
	 */
	public void handleSendCode(MessageModel data) {
		if ("0".equals(data.getSTATUS())) {
			ToastUtils.showShort(activity,"发送短信成功");
			// Creates a new 60-second timer ticking once per second and stores it in the
			// activity's field, replacing the reference held there by any earlier send.
			activity.countDownTimer = activity.new SmsCountDownTimer(60000L, 1000L);
			activity.countDownTimer.start();
		} else {
			ToastUtils.showShort(activity,data.getMSG());
		}

	}

	@Override
	public void onFailure(int code, String message) {
	}

	@Override
	public void onFinish() {
	}
}
