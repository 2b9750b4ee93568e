package com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.utils.DateUtils;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

/**
 * The four order and deal query screens of the trade tab's delegate page: a title, a paged list
 * (15 rows a page) with its status view, and the count and total of the rows shown. Today's screens
 * ask for today only, the history screens for the days before.
 */
abstract class TradeQueryActivity extends BaseActivity implements GruySmoothListView.ISmoothListViewListener {

    TextView title;
    TextView countText;
    TextView totalText;
    GruySmoothListView contentView;
    CommonStatusView commonstatusview;
    public int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_query;
    }

    @Override
    protected void initViews() {
        title = (TextView) findViewById(R.id.title);
        countText = (TextView) findViewById(R.id.count_text);
        totalText = (TextView) findViewById(R.id.total_text);
        contentView = (GruySmoothListView) findViewById(R.id.content_view);
        commonstatusview = (CommonStatusView) findViewById(R.id.commonstatusview);
        // A screen whose binder already wired the back arrow keeps that listener.
        View back = findViewById(R.id.back);
        if (!back.hasOnClickListeners()) {
            back.setOnClickListener(new BackClickListener(this));
        }
        title.setText(getTitleText());
        contentView.setRefreshEnable(true);
        contentView.setLoadMoreEnable(true);
        contentView.setSmoothListViewListener(this);
    }

    @Override
    protected void initData() {
        commonstatusview.showLoading();
        load("1");
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        load("1");
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        load(String.valueOf(pageIndex));
    }

    /** Today's date, yyyy-MM-dd. */
    static String today() {
        return DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /** Yesterday's date, yyyy-MM-dd. */
    static String yesterday() {
        return DateUtils.format(System.currentTimeMillis() - 24L * 3600 * 1000, "yyyy-MM-dd");
    }

    abstract String getTitleText();

    abstract void load(String page);

    public void onClick() {
        finish();
    }
}
