/*
 * Handles the registration reply for SetPasswordClickListener, hiding the loading indicator first.
 * Status "0" stores the hashed password and the phone, shows a toast, saves the profile fields and
 * the model as JSON, and marks the app logged in. It then opens MainActivity or the requested
 * class 600 ms later through DelayedStartActivity. Other statuses show the server message. Unlike
 * the login callbacks, it neither starts the chat service nor signs into the chat SDK.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

import com.blueware.agent.android.instrumentation.GsonInstrumentation;
import com.google.gson.Gson;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RegisterCallback extends HttpCallback {
    final SetPasswordClickListener clickListener;
    /**
     * The MD5 digest made by SetPasswordClickListener, so prefs hold the digest and not the typed
     * text.
     */
    final String password;

    RegisterCallback(SetPasswordClickListener clickListener, String password) {
        this.clickListener = clickListener;
        this.password = password;
    }

    @Override
    public void onSuccess(Object result) {
        handleRegisterResult((LoginModel) result);
    }

    public void handleRegisterResult(LoginModel model) {
        // Done before the status check so the indicator goes away for success and error statuses
        // alike, since onFinish does nothing.
        clickListener.presenter.getActivity().hideLoading();
        if ("0".equals(model.getSTATUS())) {
            PrefsUtils.INSTANCE.put("userPassword", password);
            //存储手机号
            PrefsUtils.INSTANCE.put("userTel", clickListener.phone);

            ToastUtils.showShort(clickListener.presenter.activity, "注册成功");
            PrefsUtils.INSTANCE.put("userId", model.getOBJECT().getUserId());
            PrefsUtils.INSTANCE.put("headImg", model.getOBJECT().getUserAvatar());
            PrefsUtils.INSTANCE.put("nickname", model.getOBJECT().getUserName());
            PrefsUtils.INSTANCE.put("hxId", model.getOBJECT().getUserEasemobId());
            PrefsUtils.INSTANCE.put("loginModel", GsonInstrumentation.toJson(new Gson(), model));

            // The logged-in state and model are set only after the prefs are written.
            MyApplication.getInstance().setLoggedIn(true);
            MyApplication.getInstance().setLoginModel(model);

            Intent intent = new Intent();
            // Empty targetClassName opens MainActivity; any other value is loaded by reflection as
            // a fully qualified name.
            if (StringUtils.isEmpty(clickListener.targetClassName)) {
                intent.setClass(clickListener.presenter.getActivity(), MainActivity.class);

            } else {
                Class<?> clazz = null;
                try {
                    clazz = Class.forName(clickListener.targetClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.setClass(clickListener.presenter.getActivity(), clazz);
            }
            // The intent is started on the UI thread 600 ms later, not immediately.
            AppUtils.runOnUIDelayed(new DelayedStartActivity(this, intent), 600);

        } else {
            ToastUtils.showShort(clickListener.presenter.activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        clickListener.presenter.handleFailure(code, message);
    }

    @Override
    public void onFinish() {

    }
}
