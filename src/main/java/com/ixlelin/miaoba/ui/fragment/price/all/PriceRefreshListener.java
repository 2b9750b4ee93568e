/*
 * Reloads the index when the user pulls down to refresh. If a stock code is set, it shows the
 * index name and asks the presenter to load that index, passing the layout along.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import com.ixlelin.miaoba.ui.presenter.IndexPresenter;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.PullToRefreshLayout;

class PriceRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final IndexActivity activity;

    PriceRefreshListener(IndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // With an empty code nothing is loaded, and the layout is never handed to the presenter.
        if (!StringUtils.isEmpty(activity.stockCode)) {
            //加载大盘信息
            activity.detailsTv.setText(activity.mName);
            ((IndexPresenter) activity.presenter).loadIndex(activity.stockCode, pullToRefreshLayout);
        }
    }

    /**
     * Pulling up to load more has no effect on this screen.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }
}
