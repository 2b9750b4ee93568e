/*
 * Handles the cancel reply for a status "2" row, reached through CancelOrderConfirmListener and
 * its click listener. It behaves the same as CancelBookingCallback.
 */
package com.ixlelin.miaoba.ui.adapter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CancelOrderCallback extends HttpCallback<BaseModel> {
    final CancelOrderConfirmListener parent;

    CancelOrderCallback(CancelOrderConfirmListener cancelorderconfirmlistener) {
        parent = cancelorderconfirmlistener;
    }

    @Override
    public void onFailure(int i, String s) {
        ToastUtils.showShort(parent.parent.adapter.mContext, "取消失败");
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseModel basemodel) {
        // A reply other than "0" is treated as neither success nor failure and shows no message.
        if ("0".equals(basemodel.getSTATUS())) {
            ToastUtils.showShort(parent.parent.adapter.mContext, "取消成功");
            parent.parent.adapter.cancelListener.onCancelSuccess();
        }
    }
}
