/*
 * Receives the reply after LoginPresenter uploads the push registration id. On status "0" it only
 * logs the current JPush registration ID. Other statuses are ignored without a message, and
 * request failures go to the presenter's handleFailure.
 */
package com.ixlelin.miaoba.ui.presenter;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;

class PushRegistrationCallback extends HttpCallback<BaseModel> {
    final LoginPresenter presenter;

    PushRegistrationCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            Logger.i("极光注册ID",JPushInterface.getRegistrationID(presenter.mContext));
        }
    }

    @Override
    public void onFailure(int code, String message) {
        presenter.handleFailure(code, message);
    }

    @Override
    public void onFinish() {

    }
}
