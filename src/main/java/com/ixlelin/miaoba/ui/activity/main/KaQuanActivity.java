/*
 * Shows a paged coupon list. CouponListPresenter does the loading and reaches the list and status
 * view through ListStatusView. The first page is requested in initData. Pull to refresh asks for
 * page 1 again and load more asks for the next page, with pageIndex tracking the last page asked
 * for.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.ListStatusView;
import com.ixlelin.miaoba.ui.presenter.CouponListPresenter;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

/**
 * 卡券: the user's coupons (queryCoupons.do) through CouponListPresenter, paged by pull to
 * refresh and load more; a coupon is claimed from its row.
 */
public class KaQuanActivity extends BaseActivity implements ListStatusView, GruySmoothListView.ISmoothListViewListener {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * Pages count from 1; it is public, so the presenter or adapter may read it.
     */
    public int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kaquan;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CouponListPresenter(this);
    }

    /**
     * Refresh and load more are switched on here, and this activity listens for both.
     */
    @Override
    protected void initViews() {
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
    }

    @Override
    protected void initData() {
        ((CouponListPresenter) presenter).init();
        // The loading state shows until the presenter reports through getStatusView.
        commonstatusview.showLoading();
        ((CouponListPresenter) presenter).sendRequest("1");
    }

    @OnClick(R.id.ll_backimg)
    public void onViewClicked() {
        ActivityStack.removeActivity(this);
    }

    @Override
    public void onRefresh() {
        // The reset keeps a later load more at page 2.
        pageIndex = 1;
        ((CouponListPresenter) presenter).sendRequest("1");
    }

    @Override
    public void onLoadMore() {
        // Incremented before sending, so from page 1 the next request is "2", then "3".
        pageIndex++;
        ((CouponListPresenter) presenter).sendRequest(String.valueOf(pageIndex));
    }

    /**
     * Lets the presenter fill and stop the list's refresh and load-more states.
     */
    @Override
    public GruySmoothListView getListView() {
        return contentView;
    }

    /**
     * Gives the presenter the status view for loading, empty and error states.
     */
    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }
}
