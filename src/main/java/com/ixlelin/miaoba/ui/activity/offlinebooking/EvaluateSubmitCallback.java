/*
 * Receives the result of submitting an order evaluation. Status "0" toasts success and closes
 * OrderEvaluateActivity, another status toasts the server's message, and a network failure toasts
 * a generic retry notice. The activity stays open in both failure cases.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 提交评价请求回调
 */
class EvaluateSubmitCallback extends HttpCallback<BaseModel> {
    final OrderEvaluateActivity activity;

    EvaluateSubmitCallback(OrderEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(activity, "评价成功");
            activity.finish();
        } else {
            ToastUtils.showShort(activity, baseModel.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(activity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {

    }
}
