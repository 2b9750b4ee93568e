package com.ixlelin.miaoba.ui.activity.chat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.LoginModel;
import com.ixlelin.miaoba.ui.model.RegistDexHxModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 环信服务: asks the server for this device's chat-room account (addChatroom.do), keeps it in
 * MyApplication and logs the chat client in: with the user's own account when logged in, else
 * (a guest) with the device's account.
 */
public class HXChatService extends Service {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        subscriptions.add(ApiClients.mainApi.addChatroom(MyApplication.getInstance().getUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatroomAccountCallback(this)));
        return START_NOT_STICKY;
    }

    /**
     * Logs the chat client in unless it is logged in already.
     */
    void loginChat(RegistDexHxModel device) {
        if (EMClient.getInstance().isLoggedInBefore()) {
            return;
        }
        LoginModel user = MyApplication.getInstance().getLoginModel();
        if (MyApplication.getInstance().isLoggedIn() && user != null && user.getOBJECT() != null) {
            EMClient.getInstance().login(user.getOBJECT().getUserEasemobId(),
                    user.getOBJECT().getUserEasemobPassword(), new ChatAccountLoginCallback(this));
        } else {
            EMClient.getInstance().login(device.getOBJECT().getChatroomsEasemobId(),
                    device.getOBJECT().getChatroomsEasemobPassword(), new ChatAccountLoginCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
