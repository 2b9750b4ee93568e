/*
 * Removes a deleted comment from CommentListPresenter once the server confirms it, then refreshes
 * the adapter; other statuses show the server message and failures are silent.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class DeleteCommentCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter presenter;
    final int position;
    final Object comment;

    DeleteCommentCallback(CommentListPresenter presenter, int i) {
        this.presenter = presenter;
        this.position = i;
        // The comment is read here, so i must be a valid index when the callback is built;
        // onSuccess removes this object, not an index, so the right entry goes even if the list
        // shifted meanwhile.
        this.comment = presenter.comments.get(i);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "删除成功");
            this.presenter.comments.remove(comment);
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
