/*
 * Handles the depository list reply for TradePresenter: returned rows replace the presenter's
 * whole data list, and the status view switches among content, empty, error and no-network states.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.information.ScrollListView;
import com.ixlelin.miaoba.utils.NetConnectedUtils;

class DepositoryListCallback extends HttpCallback {
        final TradePresenter presenter;

        DepositoryListCallback(TradePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(Object result) {
            showDepositoryResult((DepositoryModel)result);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onFailure(int code, String msg) {
            // Failures show the error state when a connection exists and the no-network state
            // otherwise, then the presenter's shared failure handling runs.
            if (NetConnectedUtils.isConnected(presenter.mContext)) {
                presenter.getView().getStatusView().showError();
            } else {
                presenter.getView().getStatusView().showNoNetwork();
            }
            presenter.handleFailure(code, msg);
        }

        public void showDepositoryResult(DepositoryModel depository) {
            // Content is shown first; the branches below may still switch it to empty or error.
            presenter.getView().getStatusView().showContent();
            if ("0".equals(depository.getSTATUS())) {
                if (depository.getLIST().size() > 0) {
                    if (presenter.mDatas.size() > 0) {
                        presenter.mDatas.clear();
                    }
                    presenter.mDatas.addAll(depository.getLIST());
                    presenter.adapter.notifyDataSetChanged();
                } else {
                    presenter.mDatas.clear();
                    presenter.adapter.notifyDataSetChanged();
                    presenter.getView().getStatusView().showEmpty();
                }
            } else {
                // A non-zero STATUS shows the error state only when nothing is loaded yet, so
                // earlier rows stay visible after a failed reload.
                if (presenter.mDatas.size() == 0) {
                    presenter.getView().getStatusView().showError();
                }
            }
        }
    }
