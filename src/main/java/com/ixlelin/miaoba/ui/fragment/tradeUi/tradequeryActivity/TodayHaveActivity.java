/*
 * Backs the paged query screen with today's deals. RecordListPresenter receives this activity as
 * its HaveDelegateView and uses the getters to reach the status view, the list, the rows in
 * mDatas, the adapter, and the count and total texts.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity;

import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.HaveDelegateListAdapter;
import com.ixlelin.miaoba.ui.comment.view.HaveDelegateView;
import com.ixlelin.miaoba.ui.model.HaveDelegateModel;
import com.ixlelin.miaoba.ui.presenter.RecordListPresenter;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日成交: the deals made today, newest first.
 */
public class TodayHaveActivity extends TradeQueryActivity implements HaveDelegateView {

    /**
     * This list is passed to the adapter built in initViews and is also returned by getItems.
     */
    List<HaveDelegateModel.LISTBean> mDatas = new ArrayList<>();
    HaveDelegateListAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return new RecordListPresenter(this);
    }

    @Override
    protected void initViews() {
        // Runs first because it looks up contentView, which is null until then.
        super.initViews();
        adapter = new HaveDelegateListAdapter(this, mDatas, R.layout.listview_item_trade);
        contentView.setAdapter(adapter);
        ((RecordListPresenter) presenter).bindRetry();
    }

    @Override
    String getTitleText() {
        return "今日成交";
    }

    /**
     * Uses today as both the first and second date, with 15 rows a page. HistoryHaveActivity swaps
     * in an empty first date and yesterday.
     */
    @Override
    void load(String page) {
        ((RecordListPresenter) presenter).loadList(page, "15", today(), today());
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
    public List<HaveDelegateModel.LISTBean> getItems() {
        return mDatas;
    }

    @Override
    public HaveDelegateListAdapter getAdapter() {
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
