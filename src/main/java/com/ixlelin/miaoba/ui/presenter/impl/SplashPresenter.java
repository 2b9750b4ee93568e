package com.ixlelin.miaoba.ui.presenter.impl;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.MessageView;

/**
 * 启动页: the start image that the server names, and the start without a saved login.
 */
public class SplashPresenter extends BasePresenter<MessageView> {

    Context mContext = null;

    public SplashPresenter(Context context) {
        this.mContext = context;
    }

    //启动图
    public void loadStartImage() {
        addSubscription(apiService.getBootBackground(), new StartImageCallback(this));
    }

    //未登录: the device's push id goes to the server without a user
    public void handleNotLoggedIn() {
        MyApplication.getInstance().setLoggedIn(false);
        addSubscription(apiService.addNoLoginJPush(JPushInterface.getRegistrationID(mContext)),
                new NoLoginPushCallback(this));
    }
}
