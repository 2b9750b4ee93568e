/*
 * Handles a rank list reply for RankPresenter by filling the presenter's data list and stopping
 * the matching spinner on the view's list. A refreshMode of "1" clears the rows before adding; any
 * other value adds the page after the rows already held.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.RankModel;
import com.ixlelin.miaoba.ui.information.CodeSmoothView;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RankListCallback extends HttpCallback {
        final RankPresenter presenter;

        /**
         * Only "1" counts as a refresh; null or any other string takes the load-more branches.
         */
        final String refreshMode;

        RankListCallback(RankPresenter presenter, String refreshMode) {
            this.presenter = presenter;
            this.refreshMode = refreshMode;
        }

        @Override
        public void onSuccess(Object result) {
            showRankResult((RankModel)result);
        }

        @Override
        public void onFinish() {
            if ("1".equals(refreshMode)) {
                presenter.getView().getSmoothListView().stopRefresh();
            } else {
                presenter.getView().getSmoothListView().stopLoadMore();
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            if (NetConnectedUtils.isConnected(presenter.mContext)) {
                presenter.getView().getStatusView().showError();
            } else {
                presenter.getView().getStatusView().showNoNetwork();
            }
            presenter.handleFailure(code, msg);
        }

        public void showRankResult(RankModel rank) {
            // Showing content first lets the branches below still move the status view to empty or
            // error.
            presenter.getView().getStatusView().showContent();
            if ("0".equals(rank.getSTATUS())) {
                if (rank.getLIST().size() > 0) {
                    if ("1".equals(refreshMode)) {
                        presenter.mDatas.clear();
                    }
                    presenter.mDatas.addAll(rank.getLIST());
                    presenter.adapter.notifyDataSetChanged();
                } else {
                    // No rows on a refresh means an empty list; no rows on a later page leaves the
                    // list as it is and only shows an end-of-list toast.
                    if ("1".equals(refreshMode)) {
                        presenter.getView().getStatusView().showEmpty();
                    } else {
                        ToastUtils.showShort(presenter.mContext, "到底啦~");
                    }
                }
            } else {
                // Any STATUS other than "0" shows the error state plus the server's MSG, whatever
                // rows are already loaded.
                presenter.getView().getStatusView().showError();
                ToastUtils.showShort(presenter.mContext, rank.getMSG());
            }
        }
    }
