/*
 * Handles the reply to a fast-login SMS request. Status "0" shows a toast and starts a new
 * FastLoginTimer built with 60000 and 1000, stored in presenter.fastCodeTimer. Other statuses show
 * the server message, and failures go to handleFailure.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MessageModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SmsCodeCallback extends HttpCallback {
    final LoginPresenter presenter;

    SmsCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        handleSmsResult((MessageModel) result);
    }

    public void handleSmsResult(MessageModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "发送短信成功");
            // A fresh timer is created on each successful send and replaces the presenter's
            // previous reference.
            presenter.fastCodeTimer = presenter.new FastLoginTimer(60000, 1000);
            presenter.fastCodeTimer.start();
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

    }
}
