/*
 * Applies the server's reply to posting a new comment to the presenter's in-memory comment list.
 * On status "0" it builds a local comment item from the posted text and the returned EvaId,
 * appends it to the entry at config.circlePosition, raises that entry's count and refreshes the
 * adapter, so the new comment appears without a reload. Any other status shows the server's
 * message, and network failure shows nothing.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.model.SinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.comment.CommentConfig;
import com.ixlelin.miaoba.widget.comment.DatasUtil;

class PublicCommentCallback extends HttpCallback {

    final  CommentListPresenter presenter;
    final  String content;
    final CommentConfig config;

    PublicCommentCallback(CommentListPresenter presenter, String content, CommentConfig config) {
        this.presenter = presenter;
        this.content = content;
        this.config = config;
    }

    @Override
    public void onSuccess(Object data) {
        // The raw data is cast, so a reply of any other type throws ClassCastException.
        handleCommentResult((SinaModel) data);
    }

    public void handleCommentResult(SinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            CommentModel.LISTBean.UserCommentListBean addItem = DatasUtil.createPublicComment(content, model.getOBJECT().getEvaId());
            // With no item built, the list is left alone, but the success toast still shows.
            if (addItem != null) {
                CommentModel.LISTBean com = presenter.comments.get(config.circlePosition);
                // The count is kept as a decimal string, so "4" becomes "5"; a count that is not a
                // number throws NumberFormatException.
                com.setCommentNum((Integer.parseInt(com.getCommentNum()) + 1 + ""));
                com.getUserCommentList().add(addItem);
                presenter.comments.set(config.circlePosition, com);
                presenter.commentAdapter.notifyDataSetChanged();
            }
            ToastUtils.showShort(presenter.mContext, "评论成功");
        } else {
            // Any non-"0" status shows the server's MSG instead of a success text.
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
