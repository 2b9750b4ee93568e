/*
 * Completes the password reset sent by ChangePasswordClickListener. On STATUS "0" it stores the
 * password hash, the phone and the returned user fields in PrefsUtils, saves the whole LoginModel
 * both as JSON and on MyApplication, then opens the requested screen or MainActivity after 600 ms.
 * Any other status hides loading and toasts the server's MSG. Transport failures go to the
 * presenter's handleFailure.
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

class ChangePasswordCallback2 extends HttpCallback<LoginModel> {
    /**
     * Holds the MD5 hash computed by the click listener, so "userPassword" stores the hash and not
     * the typed text.
     */
    final String password;
    final ChangePasswordClickListener listener;

    ChangePasswordCallback2(ChangePasswordClickListener changePasswordClickListener, String password) {
        this.listener = changePasswordClickListener;
        this.password = password;
    }

    public void onSuccess(LoginModel loginModel) {
        handleChangeResult(loginModel);
    }

    public void handleChangeResult(LoginModel loginModel) {
        if ("0".equals(loginModel.getSTATUS())) {
            this.listener.presenter.getActivity().hideLoading();
            PrefsUtils.INSTANCE.put("userPassword", this.password);
            PrefsUtils.INSTANCE.put("userTel", this.listener.phone);
            ToastUtils.showShort(this.listener.presenter.activity, "修改成功");
            // getOBJECT() is dereferenced several times with no null check, so a "0" status must
            // arrive with a user object.
            PrefsUtils.INSTANCE.put("userId", loginModel.getOBJECT().getUserId());
            PrefsUtils.INSTANCE.put("headImg", loginModel.getOBJECT().getUserAvatar());
            PrefsUtils.INSTANCE.put("nickname", loginModel.getOBJECT().getUserName());
            PrefsUtils.INSTANCE.put("hxId", loginModel.getOBJECT().getUserEasemobId());
            PrefsUtils instance = PrefsUtils.INSTANCE;
            String str = "loginModel";
            Gson gson = new Gson();
            // gson is a freshly created non-null Gson, so the instanceof test is true and the JSON
            // is produced by GsonInstrumentation.toJson.
            instance.put(str, !(gson instanceof Gson) ? gson.toJson(loginModel) : GsonInstrumentation.toJson(gson, loginModel));
            MyApplication.getInstance().setLoginModel(loginModel);
            Intent intent = new Intent();
            // A non-empty targetClassName is resolved by reflection. If the class is not found,
            // the exception is only printed and cls stays null when handed to setClass.
            if (!StringUtils.isEmpty(this.listener.targetClassName)) {
                Class cls = null;
                try {
                    cls = Class.forName(this.listener.targetClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.setClass(this.listener.presenter.getActivity(), cls);
            } else {
                intent.setClass(this.listener.presenter.getActivity(), MainActivity.class);
            }
            // The start runs 600 ms later on the UI thread through DelayedStartIntent, after the
            // success toast has been queued.
            AppUtils.runOnUIDelayed(new DelayedStartIntent(this, intent), 600);
            return;
        }
        this.listener.presenter.getActivity().hideLoading();
        ToastUtils.showShort(this.listener.presenter.activity, loginModel.getMSG());
    }

    public void onFailure(int i, String str) {
        this.listener.presenter.handleFailure(i, str);
    }

    public void onFinish() {
    }
}
