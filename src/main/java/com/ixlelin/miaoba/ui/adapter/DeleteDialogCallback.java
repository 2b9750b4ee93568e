package com.ixlelin.miaoba.ui.adapter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 删除订单的网络回调
 */
class DeleteDialogCallback extends HttpCallback<BaseModel> {
    final DeleteDialogConfirmListener parent;

    DeleteDialogCallback(DeleteDialogConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(BaseModel mResultModel) {
        // Only STATUS "0" shows the toast and calls cancelListener.onCancelSuccess. Other statuses and
        // failures leave the list as it is.
        if ("0".equals(mResultModel.getSTATUS())) {
            ToastUtils.showShort(parent.parent.adapter.mContext, "删除成功");
            parent.parent.adapter.cancelListener.onCancelSuccess();
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }
}
