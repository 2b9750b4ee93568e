/*
 * Confirms an unlike sent by CommentListPresenter.unlikeComment with a toast when the status is
 * "0". The count and name were already removed locally before the request, and failures are
 * silent.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class UnlikeCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter presenter;

    UnlikeCallback(CommentListPresenter commentListPresenter) {
        super();
        this.presenter = commentListPresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "取消点赞");
        }
    }
}
