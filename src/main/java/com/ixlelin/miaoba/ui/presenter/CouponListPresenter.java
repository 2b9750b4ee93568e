/*
 * Holds the coupon rows shown in the view's list and fetches pages of them. init must run once the
 * view is attached and before any response arrives, because the callbacks use the adapter it
 * creates.
 */
package com.ixlelin.miaoba.ui.presenter;

import android.content.Context;

import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.CouponAdapter;
import com.ixlelin.miaoba.ui.comment.view.ListStatusView;
import com.ixlelin.miaoba.ui.model.KaquanModel;

import java.util.ArrayList;
import java.util.List;

public class CouponListPresenter extends BasePresenter<ListStatusView> {
    Context mContext = null;
    CouponAdapter adapter;

    List<KaquanModel.LISTBean> couponList = new ArrayList<>();

    public CouponListPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void init() {
        adapter = new CouponAdapter(getActivity(), couponList);
        getView().getListView().setAdapter(adapter);
        getView().getListView().setOnItemClickListener(new CouponItemClickListener(this));
        getView().getStatusView().setOnRetryClickListener(new CouponRetryListener(this));
    }

    public void sendRequest(String stats) {
        // The status argument is both the first request parameter and the callback's refresh flag.
        // Each request asks for 10 items.
        addSubscription(mainApi.getCoupons(stats, "10"),
                new CouponListCallback(this,stats));
    }
}
