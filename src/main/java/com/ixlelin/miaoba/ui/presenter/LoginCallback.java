/*
 * Processes the password-login reply for LoginPresenter. Status "0" marks the app logged in,
 * uploads the registration id, stores credentials and profile fields in PrefsUtils, raises three
 * static refresh flags and starts the chat service if it is not running. It then signs into the
 * chat SDK, logging out an earlier session first through LogoutCallback and ReloginCallback, and
 * opens the target screen 600 ms later through StartMainActivityTask. Status "7" instead shows the
 * form and starts the presenter's code timer. Other statuses show the server message, and onFinish
 * hides the loading indicator.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Intent;
import android.view.View;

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

class LoginCallback extends HttpCallback {
    final LoginPresenter presenter;
    /**
     * Written to prefs as "userPassword" exactly as the presenter passed it in.
     */
    final String password;
    /**
     * Fully qualified activity name to open after login; empty or the ChatActivity name falls back
     * to MainActivity.
     */
    final String targetClassName;

    LoginCallback(LoginPresenter presenter, String password, String targetClassName) {
        this.presenter = presenter;
        this.password = password;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the delivered result is not a LoginModel.
        handleLoginResult((LoginModel) result);
    }

    public void handleLoginResult(LoginModel model) {
        if ("0".equals(model.getSTATUS())) {
            MyApplication.getInstance().setLoggedIn(true);
            presenter.uploadRegistrationId();

            PrefsUtils.INSTANCE.put("userPassword", password);
            //存储手机号
            PrefsUtils.INSTANCE.put("userTel", presenter.userTel);
            MyApplication.getInstance().setLoginModel(model);

            // Set before any navigation is scheduled, so the flags are already true when the
            // delayed start runs.
            DepositoryFragment.needRefresh = true;
            MainChatActivity.needsRefresh = true;
            OptionalFragment.shouldReload = true;

            // Profile fields and the whole model as JSON are saved only when the reply has an
            // OBJECT; otherwise these keys keep their earlier values.
            if (model.getOBJECT() != null) {
                PrefsUtils.INSTANCE.put("userId", model.getOBJECT().getUserId());
                PrefsUtils.INSTANCE.put("headImg", model.getOBJECT().getUserAvatar());
                PrefsUtils.INSTANCE.put("nickname", model.getOBJECT().getUserName());
                PrefsUtils.INSTANCE.put("hxId", model.getOBJECT().getUserEasemobId());
                PrefsUtils.INSTANCE.put("loginModel", GsonInstrumentation.toJson(new Gson(), model));
            }
            // The service is looked up by class name, so startService is called only when it is
            // not already running.
            if (!presenter.isServiceRunning(presenter.getActivity(), "com.ixlelin.miaoba.ui.activity.chat.HXChatService")) {
                presenter.mContext.startService(new Intent(presenter.mContext, HXChatService.class));

            }
            //声明环信帐号登录
            if (EMClient.getInstance().isLoggedInBefore()) { //是否已经登录
                //log out
                EMClient.getInstance().logout(true, new LogoutCallback(this, model));
            } else if (model.getOBJECT() != null) {
                //login
                EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(), model.getOBJECT().getUserEasemobPassword(), new ChatLoginCallback(this));
            }
            Intent intent = new Intent();
            // Example: "" or the ChatActivity name opens MainActivity, while any other name such
            // as a settings activity is loaded by reflection and opened.
            if (StringUtils.isEmpty(targetClassName) || "com.ixlelin.miaoba.ui.activity.chat.ChatActivity".equals(targetClassName)) {
                intent.setClass(presenter.mContext, MainActivity.class);
                // The intent is only built here; StartMainActivityTask starts it on the UI thread
                // 600 ms later.
                AppUtils.runOnUIDelayed(new StartMainActivityTask(this, intent), 600);
            } else {
                Class<?> clazz = null;
                try {
                    // Needs the fully qualified name; on ClassNotFoundException the trace is
                    // printed and clazz stays null.
                    clazz = Class.forName(targetClassName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.setClass(presenter.mContext, clazz);
                AppUtils.runOnUIDelayed(new StartMainActivityTask(this, intent), 600);
            }

        } else if ("7".equals(model.getSTATUS())) {
            presenter.codeSending = true;
            presenter.getView().getFormContainer().setVisibility(View.VISIBLE);
            presenter.codeTimer = presenter.new LoginCodeTimer(60000, 1000);
            presenter.codeTimer.start();
            // Focus goes to the password input so the user can type straight away.
            presenter.getView().getPasswordInput().setFocusable(true);
            presenter.getView().getPasswordInput().requestFocus();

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
