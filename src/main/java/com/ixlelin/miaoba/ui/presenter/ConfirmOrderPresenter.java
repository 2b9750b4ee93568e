/*
 * Issues buy, sell and presale-payment requests for the order confirmation screen. Each method
 * shows the activity's loading indicator first and hands the reply to a callback built with this
 * presenter, whose onFinish hides it again; the callbacks also read mContext and the view.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.RefreshView;

public class ConfirmOrderPresenter extends BasePresenter<RefreshView> {

    Context mContext;
    private String orderNo = "";

    public ConfirmOrderPresenter(Context context) {
        mContext = context;
    }

    //买入
    public void buy(String investors_code, String price, String buyNum, String bringPrice, String orderNo) {
        getActivity().showLoading();
        // Only buy stores the order number in the field; sell passes its argument straight to the
        // request.
        this.orderNo = orderNo;
        addSubscription(mainApi.orderReservations(investors_code, price, buyNum, bringPrice, this.orderNo), new EntrustBuyCallback(this, bringPrice));
    }

    //卖出
    public void sell(String investors_code, String price, String sellNum, String bringPrice, String orderNo) {
        getActivity().showLoading();
        addSubscription(mainApi.sellOrder(investors_code, price, sellNum, bringPrice, orderNo), new EntrustSellCallback(this, bringPrice));
    }

    //预售付款
    public void bookingPay(String OrderId, String userId, String presaleID) {
        getActivity().showLoading();
        addSubscription(mainApi.payBooking(OrderId, userId), new BookingPayCallback(this, presaleID, OrderId));
    }
}
