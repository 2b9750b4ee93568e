package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * Result of the wallet activation: shows the message and reloads the pay statuses, so the next
 * tap on confirm goes on to the following check.
 */
class ActivationSubscriber extends HttpCallback<BaseModel> {
    private final RechargeActivity activity;

    ActivationSubscriber(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel model) {
        ToastUtils.showShort(activity, model.getMSG());
        if ("0".equals(model.getSTATUS())) {
            activity.loadPayStatus();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        ToastUtils.showShort(activity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
    }
}
