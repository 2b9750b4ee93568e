/*
 * Handles a verification request from VerifyPersonActivity. Status "0" toasts a prompt to bind a
 * bank card, opens BindSinaCardActivity and schedules FinishVerifySuccessTask with a 600 delay to
 * close the verification screen. Any other status toasts the reply's message.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 验证成功的回调处理
 */
class VerifyPersonSuccessCallback extends HttpCallback<BaseModel> {

    final VerifyPersonActivity activity;

    VerifyPersonSuccessCallback(VerifyPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel result) {
        if ("0".equals(result.getSTATUS())) {
            ToastUtils.showShort(activity.mContext, "验证成功,请绑定银行卡");
            Intent intent = new Intent();
            intent.setClass(activity, BindSinaCardActivity.class);
            activity.startActivity(intent);
            AppUtils.runOnUIDelayed(new FinishVerifySuccessTask(this), 600);
        } else {
            ToastUtils.showShort(activity.mContext, result.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    /**
     * onFinish does nothing here, so no hideLoading call is made on the activity, unlike the other
     * callbacks in this package.
     */
    @Override
    public void onFinish() {

    }
}
