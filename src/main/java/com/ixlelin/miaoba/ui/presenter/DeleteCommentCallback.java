package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DeleteCommentCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter presenter;
    final int position;

    DeleteCommentCallback(CommentListPresenter presenter, int i) {
        this.presenter = presenter;
        this.position = i;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "删除成功");
            this.presenter.comments.remove(position);
            this.presenter.commentAdapter.notifyDataSetChanged();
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
