/*
 * Handles the reply to the remind request. STATUS "0" shows a centered toast telling the user that
 * a message was sent to the issuer and that reminding works once per day. Any other status shows
 * the server's MSG as a short toast.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class RemindCallback extends HttpCallback<BaseModel> {
    final RemindClickListener remindListener;

    RemindCallback(RemindClickListener remindClickListener) {
        this.remindListener = remindClickListener;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            // The text contains \n breaks, so it appears as three centered lines.
            ToastUtils.showAtCenter(
                    this.remindListener.loadCallback.activity,
                    "秒吧已经帮您给发行人发送了短信,\n提醒其回应您,请耐心等待。\n每天只提醒一次");
        } else {
            ToastUtils.showShort(this.remindListener.loadCallback.activity, baseModel.getMSG());
        }
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public void onFinish() {
    }
}
