/*
 * Handles the reply to a login made with presenter.fastTel. On status "0" it marks the app logged
 * in, stores the password field from the reply, the phone, the profile fields and brokerNo, raises
 * the same three refresh flags, and starts the chat service if needed. It then signs into the chat
 * SDK through LogoutCallback2 or ChatLoginCallback2. Navigation is timed: StartActivityTask2 opens
 * the target at 400 ms and RedirectToLoginTask finishes LoginActivity at 800 ms, so the new screen
 * starts before the login screen closes. Other statuses show the server message.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;

import com.blueware.agent.android.instrumentation.GsonInstrumentation;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.chat.HXChatService;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.main.MainChatActivity;
import com.ixlelin.miaoba.ui.fragment.price.OptionalFragment;
import com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg.DepositoryFragment;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class LoginWithRedirectCallback extends HttpCallback {
    final LoginPresenter presenter;
    /**
     * Fully qualified activity name; empty means MainActivity, and unlike LoginCallback the
     * ChatActivity name is not remapped.
     */
    final String targetClassName;

    LoginWithRedirectCallback(LoginPresenter presenter, String targetClassName) {
        this.presenter = presenter;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onSuccess(Object result) {
        handleLoginResult((LoginModel) result);
    }

    public void handleLoginResult(LoginModel model) {
        if ("0".equals(model.getSTATUS())) {
            MyApplication.getInstance().setLoggedIn(true);
            presenter.uploadRegistrationId();

            // This callback gets no password from the presenter, so "userPassword" is taken from
            // the reply's getPasswordEmpty value.
            PrefsUtils.INSTANCE.put("userPassword", model.getOBJECT().getPasswordEmpty());
            //存储手机号
            PrefsUtils.INSTANCE.put("userTel", presenter.fastTel);
            MyApplication.getInstance().setLoginModel(model);

            DepositoryFragment.needRefresh = true;
            MainChatActivity.needsRefresh = true;
            OptionalFragment.shouldReload = true;
            if (model.getOBJECT() != null) {
                PrefsUtils.INSTANCE.put("userId", model.getOBJECT().getUserId());
                PrefsUtils.INSTANCE.put("headImg", model.getOBJECT().getUserAvatar());
                PrefsUtils.INSTANCE.put("nickname", model.getOBJECT().getUserName());
                PrefsUtils.INSTANCE.put("hxId", model.getOBJECT().getUserEasemobId());
                // Of the login callbacks shown, brokerNo is stored only on this path.
                PrefsUtils.INSTANCE.put("brokerNo", model.getOBJECT().getBrokerNo());
                PrefsUtils.INSTANCE.put("loginModel", GsonInstrumentation.toJson(new Gson(), model));
            }
            if (!presenter.isServiceRunning(presenter.getActivity(), "com.ixlelin.miaoba.ui.activity.chat.HXChatService")) {
                presenter.mContext.startService(new Intent(presenter.mContext, HXChatService.class));

            }
            //声明环信帐号登录
            if (EMClient.getInstance().isLoggedInBefore()) { //是否已经登录
                //log out
                EMClient.getInstance().logout(true, new LogoutCallback2(this, model));
            } else {
                //login
                EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(), model.getOBJECT().getUserEasemobPassword(), new ChatLoginCallback2(this));
            }
            Intent intent = new Intent();
            if (StringUtils.isEmpty(targetClassName)) {
                intent.setClass(presenter.mContext, MainActivity.class);

            } else {
                Class<?> clazz = null;
                try {
                    clazz = Class.forName(targetClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.setClass(presenter.mContext, clazz);
            }
            // Both tasks run on the UI thread 400 ms apart: the target starts first, then
            // LoginActivity is finished.
            AppUtils.runOnUIDelayed(new StartActivityTask2(this, intent), 400);
            AppUtils.runOnUIDelayed(new RedirectToLoginTask(this), 800);


        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        presenter.handleFailure(code, message);
    }

    @Override
    public void onFinish() {
        // Hides the loading indicator shown while the login request ran.
        presenter.getActivity().hideLoading();
    }


}
