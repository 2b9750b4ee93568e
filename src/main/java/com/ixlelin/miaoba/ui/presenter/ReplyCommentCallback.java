/*
 * Applies the server's reply to a reply comment to the presenter's in-memory comment list. On
 * status "0" it builds a local item naming config.replyUser with the sent text and the returned
 * EvaId, adds it to the entry at config.circlePosition, raises that entry's count and refreshes
 * the adapter. A bad status shows the server's message, and network failure shows a fixed
 * retry-later toast.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.model.SinaModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.comment.CommentConfig;
import com.ixlelin.miaoba.widget.comment.DatasUtil;

class ReplyCommentCallback extends HttpCallback {
    final CommentListPresenter presenter;
    final CommentConfig config;
    final String content;

    ReplyCommentCallback(CommentListPresenter presenter, CommentConfig config, String content) {
        this.presenter = presenter;
        this.config = config;
        this.content = content;
    }

    @Override
    public void onSuccess(Object data) {
        handleReplyResult((SinaModel) data);
    }

    public void handleReplyResult(SinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The replied-to user comes from the config captured when the reply was sent, not from
            // the server reply.
            CommentModel.LISTBean.UserCommentListBean addItem = DatasUtil.createReplyComment(config.replyUser, content, model.getOBJECT().getEvaId());
            if (addItem != null) {
                CommentModel.LISTBean com = presenter.comments.get(config.circlePosition);
                // Same string arithmetic as for new comments: "4" becomes "5", and a count that is
                // not a number throws.
                com.setCommentNum((Integer.parseInt(com.getCommentNum()) + 1 + ""));
                com.getUserCommentList().add(addItem);
                presenter.comments.set(config.circlePosition, com);
                presenter.commentAdapter.notifyDataSetChanged();
            }
            ToastUtils.showShort(presenter.mContext, "回复成功");
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Network failure leaves the list untouched and only asks the user to try again later.
        ToastUtils.showShort(presenter.mContext, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {

    }
}
