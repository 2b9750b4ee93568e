/*
 * Handles the server reply for a cancel started from a status "1" row. It reaches the adapter
 * through the confirm listener and then its click listener, to show a toast and notify the
 * adapter's cancel listener.
 */
package com.ixlelin.miaoba.ui.adapter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CancelBookingCallback extends HttpCallback<BaseModel> {
    final CancelDialogConfirmListener parent;

    CancelBookingCallback(CancelDialogConfirmListener canceldialogconfirmlistener) {
        parent = canceldialogconfirmlistener;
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
        // Only status "0" counts as success; any other status shows no message and notifies no
        // one.
        if ("0".equals(basemodel.getSTATUS())) {
            ToastUtils.showShort(parent.parent.adapter.mContext, "取消成功");
            parent.parent.adapter.cancelListener.onCancelSuccess();
        }
    }
}
