/*
 * Handles the reply to one RecordPresenter request. Rows replace or extend the presenter's records
 * and redraw its adapter, and on a fresh load the view's container is shown only when the
 * presenter's mType is "4". An empty fresh load shows the empty state and hides the container,
 * while an empty later page only toasts. A failure toasts and then shows an error or a no-network
 * view, and onFinish stops the spinner that matches loadMode.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.comment.view.ListScreenView;
import com.ixlelin.miaoba.ui.model.OrderRecordModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class RecordRequestCallback extends HttpCallback {
        final RecordPresenter presenter;
        final String loadMode;

        RecordRequestCallback(RecordPresenter presenter, String loadMode) {
            this.presenter = presenter;
            this.loadMode = loadMode;
        }

        @Override
        public void onSuccess(Object model){
            // The raw model is cast; any other reply type throws ClassCastException.
            handleModel((OrderRecordModel) model);
        }


        /**
         * No page counter is changed here, so an empty or failed later page only toasts or changes
         * the status view.
         */
        public void handleModel(OrderRecordModel model) {
            presenter.getView().getStatusView().showContent();
            if ("0".equals(model.getSTATUS())) {
                // 有数据
                if (model.getLIST().size() > 0) {
                    if ("1".equals(loadMode)) {
                        presenter.records.clear();
                        // The container appears only for type "4" and only on a fresh load that
                        // has rows; type "2", for example, hides it. A null mType makes equals
                        // throw NullPointerException.
                        if (presenter.mType.equals("4")) {
                            presenter.getView().getContainer().setVisibility(View.VISIBLE);
                        } else {
                            presenter.getView().getContainer().setVisibility(View.GONE);
                        }
                    }
                    // Later pages append without touching the container, so it keeps the state the
                    // fresh load set.
                    presenter.records.addAll(model.getLIST());
                    presenter.adapter.notifyDataSetChanged();
                } else {// 无数据
                    if ("1".equals(loadMode)) {
                        presenter.getView().getStatusView().showEmpty();
                        presenter.getView().getContainer().setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(presenter.mContext, "到底啦~");
                    }
                }
            } else {
                // A failing STATUS only toasts, so the content view and any rows already loaded
                // stay up.
                ToastUtils.showShort(presenter.mContext, model.getMSG());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            ToastUtils.showShort(presenter.mContext, "网络拥堵,请稍后重试");
            // The toast appears in both cases; the status view then tells a failure while
            // connected from one while offline.
            if (NetConnectedUtils.isConnected(presenter.mContext))
                presenter.getView().getStatusView().showError();
            else
                presenter.getView().getStatusView().showNoNetwork();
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
