package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DeleteCommentCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter presenter;

    final int position;

    DeleteCommentCallback(CommentListPresenter commentListPresenter, int position) {
        super();
        this.presenter = commentListPresenter;
        this.position = position;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    /**
     * The removal sits in onFinish, not onSuccess, so it does not depend on the status check
     * below. Position is the index captured when the delete was requested.
     */
    @Override
    public void onFinish() {
        presenter.comments.remove(this.position);
        presenter.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "删除成功");
        }
        else {
            ToastUtils.showShort(this.presenter.mContext, model.getMSG());
        }
    }
}
