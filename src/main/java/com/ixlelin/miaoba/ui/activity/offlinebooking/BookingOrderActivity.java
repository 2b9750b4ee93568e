package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.ListStatusView;
import com.ixlelin.miaoba.ui.presenter.BookingListPresenter;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

/**
 * 预约列表
 */
public class BookingOrderActivity extends BaseActivity implements ListStatusView, GruySmoothListView.ISmoothListViewListener {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;

    /**
     * Page last requested from the presenter. It starts at 1, is reset to 1 on refresh and grows
     * by one on each load-more; a failed or empty load-more steps it back.
     */
    public int pageIndex = 1;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter must be a BookingListPresenter, because the refresh, load-more and resume
        // handlers cast it to that type.
        return createBookingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;//预约列表布局
    }

    @Override
    protected void initViews() {
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
    }

    protected BookingListPresenter createBookingPresenter() {
        return new BookingListPresenter(this);
    }

    @OnClick(R.id.ll_backimg)
    public void onClick() {
        ActivityStack.removeActivity(this);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts paging, so the next load-more asks for page "2".
        pageIndex = 1;
        ((BookingListPresenter) presenter).sendRequest("1");
    }

    @Override
    public void onLoadMore() {
        // The counter rises before the request is sent, so each load-more asks for the page after
        // the last one fetched.
        pageIndex++;
        ((BookingListPresenter) presenter).sendRequest(String.valueOf(pageIndex));
    }

    @Override
    protected void onResume() {
        // This runs on every return to the screen, so the presenter is re-initialised and page "1"
        // is requested again, restarting paging.
        super.onResume();
        pageIndex = 1;
        ((BookingListPresenter) presenter).init();
        ((BookingListPresenter) presenter).sendRequest("1");
    }

    @Override
    public GruySmoothListView getListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }
}
