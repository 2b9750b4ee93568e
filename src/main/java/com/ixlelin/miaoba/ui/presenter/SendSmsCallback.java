/*
 * Reports the result of an SMS code request from VerifyCodePresenter.requestSmsCode as a toast: a
 * fixed success message when STATUS is "0", otherwise the server's MSG. Transport failures go to
 * the presenter's handleFailure and leave the running countdown as is.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MessageModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class SendSmsCallback extends HttpCallback<MessageModel> {
    final VerifyCodePresenter presenter;

    SendSmsCallback(VerifyCodePresenter verifyCodePresenter) {
        this.presenter = verifyCodePresenter;
    }

    public void onSuccess(MessageModel messageModel) {
        handleSmsResult(messageModel);
    }

    public void handleSmsResult(MessageModel messageModel) {
        // Only STATUS "0" counts as success; any other value, null included, shows MSG.
        if ("0".equals(messageModel.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "发送短信成功");
        } else {
            ToastUtils.showShort(this.presenter.mContext, messageModel.getMSG());
        }
    }

    public void onFailure(int i, String str) {
        this.presenter.handleFailure(i, str);
    }

    public void onFinish() {
    }
}
