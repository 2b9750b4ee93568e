/*
 * Shows a paged list of depository records together with two money totals. initViews sets up the
 * refreshable list and its adapter over the shared mDatas list, shows the loading state and
 * requests page 1 with a page size of 15. onRefresh and onLoadMore request again through
 * requestDeposits. requestDeposits calls the network only when the user is logged in; otherwise it
 * zeroes both totals and shows the empty state. Results go to DepositoryListCallback, which is
 * given this activity and the requested page.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.DepositoryAdapter;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.model.DepositoryModel;
import com.ixlelin.miaoba.utils.StatusBarUtil;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部存管界面
 */

public class AllDesposActivity extends BaseActivity implements GruySmoothListView.ISmoothListViewListener {


    @Bind(R.id.canuse_money)
    TextView canuseMoney;
    @Bind(R.id.have_money)
    TextView haveMoney;
    @Bind(R.id.content_view)
    GruySmoothListView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    DepositoryAdapter tradeAdapter;

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    /**
     * The adapter is built over this same list instance, so it shows whatever is put into this
     * list.
     */
    List<DepositoryModel.LISTBean> mDatas = new ArrayList<>();
    /**
     * Page counter for load-more; starts at 1 and is set back to 1 on refresh.
     */
    int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_despos;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setTranslucent(this, 30);

        // The light status bar flag exists only from API 23, so older devices keep their default
        // status bar flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void initViews() {
        //刷新和加载
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
        tradeAdapter = new DepositoryAdapter(this, mDatas, R.layout.listview_item_trade);
        tradeAdapter.setTradeFragment((TradeFragment) null);
        //设置适配器
        contentView.setAdapter(tradeAdapter);
        commonstatusview.setOnRetryClickListener(new RetryLoadClickListener(this));
        commonstatusview.showLoading();
        requestDeposits("1", "15", false);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestDeposits("1", "15", false);
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before the request, so the first load-more after page 1 asks for
        // page 2.
        pageIndex++;
        requestDeposits(String.valueOf(pageIndex), "15", false);
    }

    /**
     * 我的存管数据请求
     */
    public void requestDeposits(String pageIndex, String pageSize, boolean isManual) {
        // When logged out, no request is made: both totals read 0.00 and the status view switches
        // to its empty state.
        if (MyApplication.getInstance().isLoggedIn()) {
            // The callback receives this activity and the same page string that was requested.
            addSubscription(ApiClients.mainApi.getPositionProducts(pageIndex, pageSize), new DepositoryListCallback(this, pageIndex));
        } else {
            setHaveMoney("0.00");
            setCanUseMoney("0.00");
            commonstatusview.showEmpty();
        }
    }

    /**
     * 更新可用金额
     */
    public void setCanUseMoney(String text) {
        canuseMoney.setText(text);
    }

    /**
     * 更新持有金额
     */
    public void setHaveMoney(String text) {
        haveMoney.setText(text);
    }

    @OnClick(R.id.ll_backimg)
    public void onViewClicked() {
        ActivityStack.removeActivity(this);
    }
}
