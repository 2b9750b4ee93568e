/*
 * Handles the reply to one BookingListPresenter request. Rows replace or extend the presenter's
 * bookings and redraw its adapter, while an empty result shows the empty state or an end-of-list
 * toast. A failure toasts and then shows an error or a no-network view. loadMode "1" is a fresh
 * load; for any other value an empty or failed result decrements BookingOrderActivity.pageIndex,
 * so the view must be that activity. onFinish stops the matching spinner.
 */
package com.ixlelin.miaoba.ui.presenter;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.activity.offlinebooking.BookingOrderActivity;
import com.ixlelin.miaoba.ui.comment.view.ListStatusView;
import com.ixlelin.miaoba.ui.model.BookingListModel;
import com.ixlelin.miaoba.utils.NetConnectedUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class BookingRequestCallback extends HttpCallback {
        final BookingListPresenter presenter;
        final String loadMode;

        BookingRequestCallback(BookingListPresenter presenter, String loadMode) {
            this.presenter = presenter;
            this.loadMode = loadMode;
        }

        @Override
        public void onSuccess(Object model){
            // The raw model is cast; any other reply type throws ClassCastException.
            handleModel((BookingListModel) model);
        }


        public void handleModel(BookingListModel model) {
            presenter.getView().getStatusView().showContent();
            // A STATUS other than "0" only toasts the server message, so the content view shown
            // above stays up with the rows already loaded.
            if ("0".equals(model.getSTATUS())) {
                // 有数据
                if (model.getLIST().size() > 0) {
                    // Rows are cleared only on a fresh load: a refresh after three pages of 10
                    // leaves just the new rows, while a later page appends.
                    if ("1".equals(loadMode)) {
                        presenter.bookings.clear();
                    }
                    presenter.bookings.addAll(model.getLIST());
                    presenter.adapter.notifyDataSetChanged(); 
                } else {// 无数据
                    // An empty fresh load shows the empty state. An empty later load toasts that the
                    // end was reached and steps the page back, so the next load-more asks it again.
                    if ("1".equals(loadMode)) {
                        presenter.getView().getStatusView().showEmpty();
                    } else {
                        ToastUtils.showShort(presenter.mContext, "到底啦~");
                        ((BookingOrderActivity) presenter.getView()).pageIndex--;
                    }
                }
            } else {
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
            // A failed later page undoes the page advance, so the next load-more retries the same
            // page.
            if (!"1".equals(loadMode))
                ((BookingOrderActivity) presenter.getView()).pageIndex--;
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
