/*
 * Processes the app login response for MainActivity. Status "0" marks the app logged in, stores
 * the model in MyApplication, registers push and saves profile fields to prefs. It then logs into
 * the chat SDK directly through ImDirectLoginCallback, or, when a session already exists, logs out
 * first and logs in again through ImLogoutCallback and ImReloginCallback. Any other status clears
 * the login flag and the model.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.utils.PrefsUtils;

class LoginCallback extends HttpCallback {
    final MainActivity mainActivity;

    LoginCallback(MainActivity mainactivity) {
        mainActivity = mainactivity;
    }

    @Override
    public void onSuccess(Object obj) {
        handleLogin((LoginModel) obj);
    }

    /**
     * A failed request leaves the current login state untouched.
     */
    @Override
    public void onFailure(int i, String s) {
    }

    @Override
    public void onFinish() {
    }

    public void handleLogin(final LoginModel loginModel) {
        if ("0".equals(loginModel.getSTATUS())) {
            // The flag and model are set before any chat login, so they reflect the app login even
            // if the chat login later fails.
            MyApplication.getInstance().setLoggedIn(true);
            MyApplication.getInstance().setLoginModel(loginModel);
            mainActivity.registerJPush();
            // Profile values are saved to prefs, and the chat login below is made, only when
            // OBJECT is present.
            if (loginModel.getOBJECT() != null) {
                PrefsUtils.INSTANCE.put("userId", loginModel.getOBJECT().getUserId());
                PrefsUtils.INSTANCE.put("headImg", loginModel.getOBJECT().getUserAvatar());
                PrefsUtils.INSTANCE.put("nickname", loginModel.getOBJECT().getUserName());
                PrefsUtils.INSTANCE.put("hxId", loginModel.getOBJECT().getUserEasemobId());
            }
//            登录环信聊天服务器
            if (EMClient.getInstance().isLoggedInBefore()) {
//                已经登录过，先退出再登录
                EMClient.getInstance().logout(true, new ImLogoutCallback(this, loginModel));
            } else if (loginModel.getOBJECT() != null) {
                // Direct login needs OBJECT for the chat credentials; with no OBJECT and no
                // earlier session, no chat login happens.
                EMClient.getInstance().login(loginModel.getOBJECT().getUserEasemobId(), loginModel.getOBJECT().getUserEasemobPassword(), new ImDirectLoginCallback(this));
            }
        } else {
            MyApplication.getInstance().setLoggedIn(false);
            MyApplication.getInstance().setLoginModel(null);
        }
    }
}
