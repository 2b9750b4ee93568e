/*
 * Handles the reply to RegisterPresenter's SMS code request; on STATUS "0" it starts the
 * presenter's countdown, and otherwise it shows MSG.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MessageModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.orhanobut.logger.Logger;

class RegisterCodeCallback extends HttpCallback<MessageModel> {
    final RegisterPresenter presenter;

    RegisterCodeCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MessageModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "发送短信成功");
            // 60000 ms in total with a 1000 ms tick gives 60 one-second ticks; CodeTimer is an
            // inner class of the presenter, hence presenter.new.
            presenter.codeTimer = presenter.new CodeTimer(60000, 1000);
            presenter.codeTimer.start();
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // Failures are only logged, with no toast and no handleFailure call.
        Logger.i("code: " + code + "  提示信息: " + message);
    }

    @Override
    public void onFinish() {
    }
}
