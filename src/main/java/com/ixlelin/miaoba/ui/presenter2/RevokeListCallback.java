/*
 * Handles one page of the order list for OrderListPresenter: rows go straight into the view's item
 * list and the view's refresh or load-more spinner is stopped. refreshMode carries the requested
 * page number, where "1" replaces the items and any later page appends to them. The failure and
 * empty-page paths cast the view to RevokeFragment to adjust its pageNum, so the view must be one.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.miaoba.ui.model.RevokeModel;
import com.ixlelin.miaoba.ui.information.RevokeView;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RevokeListCallback extends HttpCallback {
        final OrderListPresenter presenter;

        /**
         * Only "1" counts as a refresh; null or any other page number takes the load-more
         * branches.
         */
        final String refreshMode;

        RevokeListCallback(OrderListPresenter presenter, String refreshMode) {
            this.presenter = presenter;
            this.refreshMode = refreshMode;
        }
        @Override
        public void onSuccess(Object result) {
            showRevokeResult((RevokeModel) result);
        }

        @Override
        public void onFinish() {
            if ("1".equals(refreshMode)) {
                presenter.getView().getListView().stopRefresh();
            } else {
                presenter.getView().getListView().stopLoadMore();
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            if (NetConnectedUtils.isConnected(presenter.mContext)) {
                presenter.getView().getStatusView().showError();
            } else {
                presenter.getView().getStatusView().showNoNetwork();
            }
            // A failed later page lowers the fragment's pageNum by one, for example from 3 to 2; a
            // failed refresh leaves it unchanged.
            if (!"1".equals(refreshMode)) {
                ((RevokeFragment) presenter.getView()).pageNum--;
            }
            presenter.handleFailure(code, msg);
        }

        public void showRevokeResult(RevokeModel revoke) {
            // Content is shown first so the branches below can still switch it.
            presenter.getView().getStatusView().showContent();
            if ("0".equals(revoke.getSTATUS())) {
                if (revoke.getLIST().size() > 0) {
                    if ("1".equals(refreshMode)) {
                        presenter.getView().getItems().clear();
                    }
                    presenter.getView().getItems().addAll(revoke.getLIST());
                    presenter.getView().getAdapter().notifyDataSetChanged();
                } else {
                    // No rows on page "1" means there are no orders. On a later page a toast appears,
                    // the loaded rows stay and the page steps back, so the next load-more asks it again.
                    if ("1".equals(refreshMode)) {
                        presenter.getView().getStatusView().showEmpty();
                    } else {
                        ToastUtils.showShort(presenter.mContext, "到底啦~");
                        ((RevokeFragment) presenter.getView()).pageNum--;
                    }
                }
            } else {
                // A non-zero STATUS shows the error state even over loaded rows, and no server
                // message is shown.
                presenter.getView().getStatusView().showError();
            }
        }
    }
