/*
 * Finishes a comment delete for CommentListPresenter: on a "0" status it toasts success and drops
 * the comment from the shared list, otherwise it toasts the server message. Failures do nothing.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DeleteCommentCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter presenter;

    final int position;

    final Object comment;

    DeleteCommentCallback(CommentListPresenter commentListPresenter, int position) {
        super();
        this.presenter = commentListPresenter;
        this.position = position;
        // Read at construction, before the request runs, so position must be valid when
        // deleteComment is called; later removal goes by object, not index.
        this.comment = commentListPresenter.comments.get(position);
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
            // Remove the comment that was at the position when the delete was requested.
            presenter.comments.remove(this.comment);
            presenter.commentAdapter.notifyDataSetChanged();
        }
        else {
            ToastUtils.showShort(this.presenter.mContext, model.getMSG());
        }
    }
}
