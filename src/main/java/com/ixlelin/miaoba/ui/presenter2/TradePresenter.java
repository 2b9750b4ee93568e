/*
 * Presenter for the list of held products. initView binds a DepositoryAdapter over mDatas and a
 * retry listener. loadData fetches all position products when the user is logged in and hands the
 * reply to DepositoryListCallback. Because initView creates the adapter the list shows, it should
 * run before loadData.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.DepositoryAdapter;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.information.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class TradePresenter extends BasePresenter<ScrollListView> {

    TradeFragment fragment;
    public List<DepositoryModel.LISTBean> mDatas = new ArrayList<>();
    DepositoryAdapter adapter;
    Context mContext;

    public TradePresenter(Context context) {
        mContext = context;
    }

    public void setFragment(TradeFragment fragment) {
        this.fragment = fragment;
    }

    public void initView() {
        adapter = new DepositoryAdapter(getContext(), mDatas, R.layout.listview_item_trade);
        getView().getListView().setAdapter(adapter);
        getView().getStatusView().setOnRetryClickListener(new DepositoryRetryClickListener(this));
    }

    public void loadData() {
        // A logged-out user sees the empty state and no request is sent.
        if (MyApplication.getInstance().isLoggedIn()) {
            addSubscription(mainApi.getAllPositionProducts(), new DepositoryListCallback(this));
        } else {
            getView().getStatusView().showEmpty();
        }
    }
}
