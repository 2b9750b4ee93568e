/*
 * Handles the reply to setting a password from LoginPwdActivity. The loading indicator is hidden
 * before the status is checked, and also on failure. A STATUS of "0" shows a success toast, and
 * any other status shows the server's message. Unlike the password-change callback, nothing is
 * stored.
 */
package com.ixlelin.miaoba.ui.activity.login;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SetPasswordCallback extends HttpCallback {
	final LoginPwdActivity activity;

	SetPasswordCallback(LoginPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		handleSetPasswordResult((LoginModel) result);
	}

	/**
	 * 设置密码
	 *
	 */
	public void handleSetPasswordResult(LoginModel loginModel) {
		activity.hideLoading();
		if ("0".equals(loginModel.getSTATUS())) {
			ToastUtils.showShort(activity,"设置成功");
		} else {
			ToastUtils.showShort(activity,loginModel.getMSG());
		}

	}

	@Override
	public void onFailure(int code, String message) {
		activity.hideLoading();
	}

	@Override
	public void onFinish() {
	}
}
