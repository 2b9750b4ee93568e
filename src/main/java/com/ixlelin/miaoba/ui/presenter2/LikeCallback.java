/*
 * Confirms a like sent by CommentListPresenter.likeComment with a toast when the status is "0".
 * The list was already updated before the request, so nothing else happens here, and failures are
 * silent.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class LikeCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter presenter;

    LikeCallback(CommentListPresenter commentListPresenter) {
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
            ToastUtils.showShort(this.presenter.mContext, "点赞成功");
        }
    }
}
