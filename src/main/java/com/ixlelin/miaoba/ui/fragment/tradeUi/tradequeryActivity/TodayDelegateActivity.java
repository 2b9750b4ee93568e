/*
 * Backs the paged query screen with today's orders. OrderListPresenter is created with this
 * activity and reaches its views, rows and adapter through the DelegateView getters, while
 * TradeQueryActivity decides which page load asks for.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity;

import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.DelegateListAdapter;
import com.ixlelin.miaoba.ui.comment.view.DelegateView;
import com.ixlelin.miaoba.ui.model.DelegateModel;
import com.ixlelin.miaoba.ui.presenter.OrderListPresenter;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日委托: the orders placed today, newest first.
 */
public class TodayDelegateActivity extends TradeQueryActivity implements DelegateView {

    /**
     * The same list instance is given to the adapter and returned by getItems.
     */
    List<DelegateModel.LISTBean> mDatas = new ArrayList<>();
    DelegateListAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected void initViews() {
        // super.initViews must come first, since it finds contentView and the texts that this
        // method and the getters use.
        super.initViews();
        adapter = new DelegateListAdapter(this, mDatas, R.layout.listview_item_trade);
        contentView.setAdapter(adapter);
        ((OrderListPresenter) presenter).bindRetry();
    }

    @Override
    String getTitleText() {
        return "今日委托";
    }

    /**
     * Asks for 15 rows of the given page, with today as both dates. HistoryDelegateActivity sends
     * an empty first date and yesterday instead.
     */
    @Override
    void load(String page) {
        ((OrderListPresenter) presenter).loadList(page, "15", today(), today());
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    @Override
    public GruySmoothListView getListView() {
        return contentView;
    }

    @Override
    public List<DelegateModel.LISTBean> getItems() {
        return mDatas;
    }

    @Override
    public DelegateListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public TextView getCountText() {
        return countText;
    }

    @Override
    public TextView getTotalText() {
        return totalText;
    }
}
