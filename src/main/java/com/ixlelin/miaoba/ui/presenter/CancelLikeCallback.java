/*
 * Reacts to a cancel-like reply for CommentListPresenter by showing a toast when STATUS is "0";
 * other statuses and failures are ignored, and nothing in the presenter's data is changed.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CancelLikeCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter presenter;

    CancelLikeCallback(CommentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "取消点赞");
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
