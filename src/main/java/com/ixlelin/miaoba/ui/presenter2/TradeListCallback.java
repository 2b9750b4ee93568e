/*
 * Handles the position list reply for TradePresenter2: returned rows replace the presenter's whole
 * data list, the status view moves among content, empty, error and no-network, and when refresh is
 * set onFinish calls the view's reloadData.
 */
package com.ixlelin.miaoba.ui.presenter2;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.information.ListRefreshView;
import com.ixlelin.miaoba.utils.NetConnectedUtils;

class TradeListCallback extends HttpCallback {
        final TradePresenter2 presenter;

        /**
         * Comes from loadTrades' needAutoRefresh; the retry listener passes false.
         */
        final boolean refresh;

        TradeListCallback(TradePresenter2 presenter, boolean refresh) {
            this.presenter = presenter;
            this.refresh = refresh;
        }
        @Override
        public void onSuccess(Object result) {
            showDepositoryResult((DepositoryModel) result);
        }

        @Override
        public void onFinish() {
            if(refresh)
                presenter.getView().reloadData();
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
        public void showDepositoryResult(DepositoryModel depository) {
            presenter.getView().getStatusView().showContent();
            if ("0".equals(depository.getSTATUS())) {
                if (depository.getLIST().size() > 0) {
                    // Each successful non-empty reply replaces the old rows; for example, 5 rows
                    // held and 3 returned leaves 3.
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
                // A non-zero STATUS shows the error state only while no rows are held, so a failed
                // reload keeps the old list on screen.
                if (presenter.mDatas.size() == 0) {
                    presenter.getView().getStatusView().showError();
                }
            }
        }
    }
