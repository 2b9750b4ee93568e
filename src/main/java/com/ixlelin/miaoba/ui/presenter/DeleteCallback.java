/*
 * Reports the result of a delete request for CommentListPresenter as a toast: a fixed success text
 * on status "0", otherwise the server message. It changes no list or adapter, and failures are
 * silent.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DeleteCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter presenter;

    DeleteCallback(CommentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "删除成功");
        } else {
            ToastUtils.showShort(this.presenter.mContext, baseModel.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {
    }
}
