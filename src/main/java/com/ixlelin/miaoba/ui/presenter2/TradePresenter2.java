/*
 * Presents the positions list: initView binds an adapter over mDatas to the view's list and sets
 * the retry handler, after which loadTrades requests data that TradeListCallback writes into
 * mDatas. initView must run before the first reply, because the callback notifies the adapter it
 * creates.
 */
package com.ixlelin.miaoba.ui.presenter2;

import android.content.Context;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.DepositoryAdapter;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.ui.information.ListRefreshView;

import java.util.ArrayList;
import java.util.List;

public class TradePresenter2 extends BasePresenter<ListRefreshView> {

    Context mContext;
    public TradePresenter2(Context context){
        mContext = context;
    }

    /**
     * Filled in place by TradeListCallback, which then notifies the adapter built over it in
     * initView.
     */
    public List<DepositoryModel.LISTBean> mDatas = new ArrayList<>();
    DepositoryAdapter adapter;
    TradeFragment fragment;

    public void setFragment(TradeFragment fragment) {
        this.fragment = fragment;
    }

    public void initView() {
        adapter = new DepositoryAdapter(getContext(), mDatas, R.layout.listview_item_trade);
        getView().getListView().setAdapter(adapter);
        getView().getStatusView().setOnRetryClickListener(new TradeRetryClickListener(this));
    }
    public void loadTrades(boolean needAutoRefresh) {
        // Logged-out users get the empty state and no request is sent.
        if(MyApplication.getInstance().isLoggedIn()){
            addSubscription(mainApi.getAllPositionProducts(), new TradeListCallback(this, needAutoRefresh));
        }else{
            getView().getStatusView().showEmpty();
        }
    }
}
