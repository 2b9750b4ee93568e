package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.ui.presenter.DetailPresenter;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.PullToRefreshLayout;

/**
 * 下拉刷新
 */
class DetailsRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final DetailsActivity activity;

    DetailsRefreshListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * With an empty stock code nothing reloads and the title is untouched. Otherwise the same
     * layout is passed to loadDetail.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        if (!StringUtils.isEmpty(activity.stockCode)) {
            activity.detailsTv.setText(activity.stockName + "(" + activity.stockCode + ")");
            ((DetailPresenter)activity.mPresenter).loadDetail(activity.stockCode, pullToRefreshLayout);
        }
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
    }
};
