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

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "删除成功");
            // Position is the index captured when the delete was requested.
            presenter.comments.remove(this.position);
            presenter.commentAdapter.notifyDataSetChanged();
        }
        else {
            ToastUtils.showShort(this.presenter.mContext, model.getMSG());
        }
    }
}
