/*
 * Logs the server's answer to SplashPresenter's report of the push id made without a login.
 * Neither success nor failure touches the view.
 */
package com.ixlelin.miaoba.ui.presenter.impl;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.orhanobut.logger.Logger;

class NoLoginPushCallback extends HttpCallback<BaseModel> {
    final SplashPresenter presenter;

    NoLoginPushCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel model) {
        // STATUS is not checked, so even a rejected report is only logged.
        Logger.i("未登录推送ID上报: " + model.getSTATUS() + " " + model.getMSG());
    }

    @Override
    public void onFailure(int code, String message) {
        Logger.i("code: " + code + "  提示信息: " + message);
    }

    @Override
    public void onFinish() {
    }
}
