/*
 * Presenter for the delegate-order list. loadList fetches a page through mainApi.getAllStock for a
 * logged-in user and shows the empty state otherwise, cancelOrder sends a revocation through
 * apiService, and bindRetry wires the status view's retry button.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.DelegateView;

public class OrderListPresenter extends BasePresenter<DelegateView> {
    Context mContext = null;

    public OrderListPresenter(Context context) {
        this.mContext = context;
    }

    public void bindRetry() {
        // Reads getView() without a null check, so it must run while the view is attached.
        getView().getStatusView().setOnRetryClickListener(new OrderListRetryListener(this));
    }

    public void loadList(String pageNo, String pageSize, String countryId, String currencyId) {
        if (MyApplication.getInstance().isLoggedIn()) {
            // pageNo is also handed to OrderListCallback, which uses it to choose between
            // replacing and appending.
            addSubscription(mainApi.getAllStock(pageNo, pageSize, countryId, currencyId), new OrderListCallback(this, pageNo));
        } else {
            getView().getStatusView().showEmpty();
        }
    }

    public void cancelOrder(int position, String orderId, String countryId) {
        // position travels with the request so CancelOrderCallback can remove that row on success.
        addSubscription(apiService.updateRevocationStatus(countryId, orderId), new CancelOrderCallback(this, position));
    }
}
