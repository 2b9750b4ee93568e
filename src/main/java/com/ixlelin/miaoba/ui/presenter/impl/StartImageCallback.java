/*
 * Shows the start image that the server names on SplashPresenter's view. A failure is only logged,
 * and the splash keeps whatever it already shows.
 */
package com.ixlelin.miaoba.ui.presenter.impl;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.AppStartImageEntity;
import com.orhanobut.logger.Logger;

class StartImageCallback extends HttpCallback<AppStartImageEntity> {
    final SplashPresenter presenter;

    StartImageCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AppStartImageEntity entity) {
        // A status other than "0", a missing OBJECT or a detached view each leave the splash
        // unchanged.
        if ("0".equals(entity.getSTATUS()) && entity.getOBJECT() != null && presenter.isViewAttached()) {
            // The image address is passed to showMessage exactly as the server sent it, with no
            // base URL added here.
            presenter.getView().showMessage(entity.getOBJECT().getBootImage());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        Logger.i("启动图加载失败 code: " + code + " 提示信息: " + message);
    }

    @Override
    public void onFinish() {
    }
}
