/*
 * Handles the server reply to a password change made from LoginPwdActivity. The constructor
 * captures the new password and phone number. When STATUS is "0", the callback stores those two
 * values and the reply itself in preferences, then marks the app logged in. Any other status shows
 * the server's message instead. The activity's loading indicator is hidden on both reply branches
 * and on failure.
 */
package com.ixlelin.miaoba.ui.activity.login;

import com.blueware.agent.android.instrumentation.GsonInstrumentation;
import com.google.gson.Gson;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class ChangePasswordCallback extends HttpCallback {
	final LoginPwdActivity activity;

	final String newPassword;

	final String phone;

	ChangePasswordCallback(LoginPwdActivity activity, String newPassword, String phone) {
		this.activity = activity;
		this.newPassword = newPassword;
		this.phone = phone;
	}

	@Override
	public void onSuccess(Object result) {
		handleChangePasswordResult((LoginModel) result);
	}

	/**
	 * 修改密码
	 *
	 */
	public void handleChangePasswordResult(LoginModel loginModel) {
		// Only the exact string "0" counts as success; a null STATUS falls through to the else
		// branch.
		if ("0".equals(loginModel.getSTATUS())) {
			activity.hideLoading();
			PrefsUtils.INSTANCE.put("userPassword", newPassword);
			PrefsUtils.INSTANCE.put("userTel", phone);
			ToastUtils.showShort(activity,"修改成功");
			Gson gson = new Gson();
			// The whole reply is kept as JSON under "loginModel", alongside the in-memory copy set
			// on MyApplication below.
			String result = !(gson instanceof Gson) ? gson.toJson(loginModel) : GsonInstrumentation.toJson(gson, loginModel);
			PrefsUtils.INSTANCE.put("loginModel", result);
			MyApplication.getInstance().setLoggedIn(true);
			MyApplication.getInstance().setLoginModel(loginModel);
		} else {
			activity.hideLoading();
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
