/*
 * Presents the order list; each request below sends its reply to its own callback class, which
 * updates the view's items and status.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.information.RevokeView;

public class OrderListPresenter extends BasePresenter<RevokeView> {

    Context mContext;

    public OrderListPresenter(Context context) {
        mContext = context;
    }

    public void setRetryListener() {
        getView().getStatusView().setOnRetryClickListener(new OrderRetryClickListener(this));
    }

    public void loadOrders(String pageNum, String pageSize) {
        // Logged-out users get the empty state and no request is sent.
        if (MyApplication.getInstance().isLoggedIn()) {
            // pageNum doubles as the refresh mode for RevokeListCallback, where "1" means a fresh
            // list and any other value a load-more page.
            addSubscription(mainApi.getEntrustedProducts(pageNum, pageSize),
                    new RevokeListCallback(this, pageNum));
        } else {
            getView().getStatusView().showEmpty();
        }
    }

    /**
     * 取消订单
     */
    public void cancelOrder(final int position, String orderId) {
        addSubscription(mainApi.cancelSeckillOrder(orderId), new CancelOrderCallback(this, position));
    }

    /**
     * 撤销订单
     */
    public void revokeOrder(final int position, String orderId, String reason) {
        addSubscription(mainApi.updateRevocationStatus(orderId, reason), new RevokeOrderCallback(this, position));
    }
}
