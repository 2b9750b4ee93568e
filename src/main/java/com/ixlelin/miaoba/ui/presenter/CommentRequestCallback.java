/*
 * Handles the reply to one comment-list request that CommentListPresenter sends when its type is
 * "0". Rows replace or extend the presenter's comments and redraw commentAdapter, and an empty
 * result shows the empty state or an end-of-list toast. A failure toasts and then shows an error
 * or a no-network view. For a later page, an empty or failed result calls stepPageBack, which
 * works with either CommentActivity or YoungCommentActivity as the view. onFinish stops the
 * spinner that matches loadMode.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.comment.CommentActivity;
import com.ixlelin.miaoba.ui.comment.view.CommentView;
import com.ixlelin.miaoba.ui.model.CommentModel;
import com.ixlelin.miaoba.ui.young.activity.YoungCommentActivity;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class CommentRequestCallback extends HttpCallback {
        final CommentListPresenter presenter;
        /**
         * "1" marks a fresh load; any other value is a later page.
         */
        final String loadMode;

        CommentRequestCallback(CommentListPresenter presenter, String loadMode) {
            this.presenter = presenter;
            this.loadMode = loadMode;
        }

        @Override
        public void onSuccess(Object model){
            // The raw model is cast; any other reply type throws ClassCastException.
            handleModel((CommentModel) model);
        }


        public void handleModel(CommentModel model) {
            // Content is shown first so that the empty and error branches can replace it.
            presenter.getView().getStatusView().showContent();
            if ("0".equals(model.getSTATUS())) {
                // 有数据
                if (model.getLIST().size() > 0) {
                    // A fresh load clears the list before adding, so only page one remains; later
                    // pages append, e.g. 10 rows and then 10 more gives 20.
                    if ("1".equals(loadMode)) {
                        presenter.comments.clear();
                    }
                    presenter.comments.addAll(model.getLIST());
                    presenter.commentAdapter.notifyDataSetChanged();
                } else {// 无数据
                    // An empty fresh load shows the empty state. An empty later load toasts that the
                    // end was reached and steps the page back, so the next load-more asks it again.
                    if ("1".equals(loadMode)) {
                        presenter.getView().getStatusView().showEmpty();
                    } else {
                        ToastUtils.showShort(presenter.mContext, "到底啦~");
                        stepPageBack();
                    }
                }
            } else {
                // A failing STATUS switches to the error view as well as toasting the server's
                // MSG.
                presenter.getView().getStatusView().showError();
                ToastUtils.showShort(presenter.mContext, model.getMSG());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            ToastUtils.showShort(presenter.mContext, "网络拥堵,请稍后重试");
            if (NetConnectedUtils.isConnected(presenter.mContext))
                presenter.getView().getStatusView().showError();
            else
                presenter.getView().getStatusView().showNoNetwork();
            // Only later pages step back, because a fresh load has no advanced counter to undo.
            if (!"1".equals(loadMode))
                stepPageBack();
        }

        /** The screen's page counter, advanced before this later page was asked, goes back by one. */
        void stepPageBack() {
            // When the view is neither activity, no counter is changed.
            if (presenter.getView() instanceof CommentActivity)
                ((CommentActivity) presenter.getView()).pageIndex--;
            else if (presenter.getView() instanceof YoungCommentActivity)
                ((YoungCommentActivity) presenter.getView()).pageIndex--;
        }

        @Override
        public void onFinish() {
            // Stops the refresh spinner for a fresh load and the load-more footer otherwise.
            if ("1".equals(loadMode))
                presenter.getView().getListView().stopRefresh();
            else
                presenter.getView().getListView().stopLoadMore();
        }
    }
