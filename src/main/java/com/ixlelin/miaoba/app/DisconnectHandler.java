/*
 * Decides on the UI thread what to do after the chat connection drops, based on the error code. An
 * account removal is only logged, and any other code is only logged when the network is gone. A
 * login from another device either reopens MainActivity marked offline, or asks the server to log
 * out from the top page and continues in LogoutCallback.
 */
package com.ixlelin.miaoba.app;

import android.content.Intent;

import com.hyphenate.EMError;
import com.hyphenate.util.EasyUtils;
import com.hyphenate.util.NetUtils;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.orhanobut.logger.Logger;

class DisconnectHandler
implements Runnable {

    final ConnectionListener listener;
    final int errorCode;

    DisconnectHandler(ConnectionListener connectionListener, int i) {
        this.listener = connectionListener;
        this.errorCode = i;
    }

    @Override
    public void run() {
        if (errorCode == EMError.USER_REMOVED) {
            Logger.i("环信连接监听,帐号已经被移除");
        } else if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            // Both conditions must hold. With the app in the background and no tracked pages,
            // there is no page to run the logout request from, so MainActivity is started in a new
            // task instead.
            if (!EasyUtils.isAppRunningForeground(listener.application.getApplicationContext()) && ActivityStack.activities.size() == 0) {
                Intent intent = new Intent(listener.application.getApplicationContext(), MainActivity.class);
                intent.putExtra("isOffline", "true");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                listener.application.startActivity(intent);
            } else {
                final BaseActivity baseActivity = (BaseActivity) ActivityStack.getTopActivity();
                baseActivity.addSubscription(ApiClients.mainApi.logoutUser()
                        , new LogoutCallback(DisconnectHandler.this, baseActivity));
            }
        } else {
            if (!NetUtils.hasNetwork(listener.application.getApplicationContext())) {
                Logger.i("环信连接监听,当前网络不可用，请检查网络设置");
            }
        }
    }
}
