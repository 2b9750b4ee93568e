/*
 * Shows the detail screen for one index. initData sets up a minute line chart and a volume bar
 * chart that are given each other as gesture partners, reads the code, name and status flag from
 * the Intent, and asks IndexPresenter to load them. The results come back through the IndexView
 * methods showBaseInfo, showMinitePrices and showInvestHistory. showBaseInfo has to run before the
 * minute data arrives, because it sets closePrice, the baseline that turns every minute price into
 * a fractional change. Unless the status flag is "0", onResume posts a polling task on the static
 * handler with a 35-second delay, and onPause and onDestroy remove it.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blueware.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.ui.comment.view.IndexView;
import com.ixlelin.miaoba.ui.fragment.detail.CommentFragment;
import com.ixlelin.miaoba.ui.fragment.detail.DetailKlineFragment;
import com.ixlelin.miaoba.ui.model.IndexModel;
import com.ixlelin.miaoba.ui.presenter.IndexPresenter;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.CustomViewPager;
import com.ixlelin.miaoba.widget.PullToRefreshLayout;
import com.ixlelin.miaoba.widget.PullableScrollView;
import com.ixlelin.miaoba.widget.chart.CoupleChartGestureListener;
import com.ixlelin.miaoba.widget.chart.MyBarChart;
import com.ixlelin.miaoba.widget.chart.MyLeftMarkerView;
import com.ixlelin.miaoba.widget.chart.MyLineChartLand;
import com.ixlelin.miaoba.widget.chart.MyRightMarkerView;
import com.ixlelin.miaoba.widget.chart.MyXAxis;
import com.ixlelin.miaoba.widget.chart.MyXMarkerView;
import com.ixlelin.miaoba.widget.chart.MyYAxis;

import com.c.a.b_2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 指数详情
 */
public class IndexActivity extends BaseActivity implements IndexView {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.details_tv)
    TextView detailsTv;
    @Bind(R.id.ll_refresh)
    LinearLayout llRefresh;
    @Bind(R.id.ll_tittle)
    LinearLayout llTittle;
    @Bind(R.id.top_view)
    View topView;
    @Bind(R.id.pull_icon)
    ImageView pullIcon;
    @Bind(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @Bind(R.id.state_tv)
    TextView stateTv;
    @Bind(R.id.state_iv)
    ImageView stateIv;
    @Bind(R.id.head_view)
    RelativeLayout headView;
    @Bind(R.id.tv_top_new_price)
    TextView tvTopNewPrice;
    @Bind(R.id.tv_top_upnum_price)
    TextView tvTopUpnumPrice;
    @Bind(R.id.tv_top_upradio_price)
    TextView tvTopUpradioPrice;
    @Bind(R.id.tv_height_price)
    TextView tvHeightPrice;
    @Bind(R.id.tv_low_price)
    TextView tvLowPrice;
    @Bind(R.id.tv_today_price)
    TextView tvTodayPrice;
    @Bind(R.id.tv_change_num)
    TextView tvChangeNum;
    @Bind(R.id.tv_average_price)
    TextView tvAveragePrice;
    @Bind(R.id.tv_new_price)
    TextView tvNewPrice;
    @Bind(R.id.tv_change_price)
    TextView tvChangePrice;
    @Bind(R.id.tv_liutong_time)
    TextView tvLiutongTime;
    @Bind(R.id.tv_trade_num)
    TextView tvTradeNum;
    @Bind(R.id.top_group)
    RadioGroup topGroup;
    /**
     * The line chart plots each minute's price as a fraction of closePrice, on the right axis.
     */
    @Bind(R.id.detail_chart)
    MyLineChartLand detailChart;
    /**
     * The volume bar chart shares the line chart's x positions (0 to 422), so a bar and a line
     * point with the same index describe the same minute.
     */
    @Bind(R.id.detail_bar)
    MyBarChart barChart;
    @Bind(R.id.ll_chart)
    LinearLayout llChart;
    @Bind(R.id.ll_minuteline)
    LinearLayout llMinuteline;
    /**
     * Pager that holds the single CommentFragment created in initData.
     */
    @Bind(R.id.id_viewpager)
    CustomViewPager idViewpager;
    @Bind(R.id.details_scrollview)
    PullableScrollView detailsScrollview;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.details_buy_tv)
    TextView detailsBuyTv;
    @Bind(R.id.details_sell_tv)
    TextView detailsSellTv;
    /**
     * Pager whose adapter showInvestHistory replaces on each call. Paging is switched off there.
     */
    @Bind(R.id.kchart_viewpager)
    CustomViewPager kchartViewpager;
    /**
     * The three marker text views are filled by showMarkerInfo from minutePriceList.
     */
    @Bind(R.id.tv_marker_price)
    TextView tvMarkerPrice;
    @Bind(R.id.tv_marker_num)
    TextView tvMarkerNum;
    @Bind(R.id.tv_marker_radio)
    TextView tvMarkerRadio;
    /**
     * showMarkerInfo makes this layout visible. The field is public, unlike most bound fields.
     */
    @Bind(R.id.marker_linear)
    public LinearLayout markerLinear;
    /**
     * showKlineInfo makes this layout visible before it fills the k* text views.
     */
    @Bind(R.id.k_ll)
    public LinearLayout k_ll;
    @Bind(R.id.k_open)
    TextView kOpen;
    @Bind(R.id.k_high)
    TextView kHigh;
    @Bind(R.id.k_low)
    TextView kLow;
    @Bind(R.id.k_close)
    TextView kClose;
    @Bind(R.id.k_increase)
    TextView kIncrease;
    @Bind(R.id.k_volume)
    TextView kVolume;
    @Bind(R.id.k_time)
    TextView kTime;
    @Bind(R.id.k_money)
    TextView kMoney;

    private FragmentListPagerAdapter pagerAdapter;
    private List<BaseFragment> fragmentList = new ArrayList<>();

    private FragmentListPagerAdapter klineAdapter;
    private List<IndexModel.OBJECTBean.TInvestHisListBean> mList = new ArrayList<>();

    private MyXAxis detailXAxis;
    private MyYAxis detailLeftAxis;
    private MyYAxis detailRightAxis;
    public static int tradeMode = 2;
    /**
     * The baseline price set by showBaseInfo. updateMinuteChartPoint, showMinitePrices,
     * showMarkerInfo and the left marker divide by it or compare against it, so it has to be
     * nonzero before minute data is charted.
     */
    private float closePrice = 0;
    /**
     * Stored in percent units. For example, 5.0 means five percent, and Number2 formats it as
     * "5.00".
     */
    private double changePercent = 0;//涨跌幅
    /**
     * Taken from the "stats" extra. Only the exact string "0" switches polling off and makes
     * showBaseInfo use placeholder data. A null flag counts as not "0".
     */
    private String statusFlag;

    /**
     * Intent values. They stay null when initData finds no Intent or the extras are absent.
     */
    String stockCode;
    String mName;

    //轮寻
    public static boolean isPageActive = false;
    /**
     * The pending QuotePollingTask. It is non-null only between onResume and the next onPause or
     * onDestroy, and only when statusFlag is not "0".
     */
    public Runnable mRunnable = null;
    /**
     * Static, so it is shared across instances, and initData replaces it on each creation.
     * onResume and onPause use it, so it must be set before they run.
     */
    public static Handler handler;
    /**
     * Starts as "0", but initData overwrites it with the "jpush" extra, which is null when that
     * extra is missing.
     */
    private String pushSource = "0";


    /**
     * Saved in initBarChart so that showMinitePrices and showBaseInfo can change the bar axes
     * later.
     */
    MyXAxis barXAxis;
    MyYAxis barLeftAxis;

    /**
     * showMinitePrices replaces this with the caller's list after writing each point's ratio into
     * it. showMarkerInfo reads points back from it by chart index.
     */
    private List<IndexModel.OBJECTBean.MinitePriceListBean> minutePriceList = new ArrayList<>();//分时信息
    /**
     * K-line rows. showInvestHistory clears and refills this list and hands this same list object
     * to the K-line fragment.
     */
    private List<IndexModel.OBJECTBean.TInvestHisListBean> investHisList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_index;
    }

    /**
     * The charts are configured and their listeners attached before the Intent is read and data is
     * requested, so the first results land on charts that are already set up.
     */
    @Override
    protected void initData() {
        // FULL_USER lets the screen follow the sensor in every direction unless the user has
        // locked rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        initRefreshAndTabs();
        initDetailChart();
        initBarChart();
        setChartListeners();
        // loadIndex is called only when an Intent exists. Without one, stockCode and mName stay
        // null, and the comment fragment below is still created with those nulls.
        if (getIntent() != null) {
            stockCode = getIntent().getStringExtra("code");
            mName = getIntent().getStringExtra("name");
            statusFlag = getIntent().getStringExtra("stats");
            pushSource = getIntent().getStringExtra("jpush");
            ((IndexPresenter) presenter).loadIndex(stockCode, null);
        }
        // A new IndexMessageHandler bound to this activity replaces the static handler.
        handler = new IndexMessageHandler(this);
        // The comment page receives the pager, code and name, so it has to be created after the
        // extras are read.
        CommentFragment fragment = new CommentFragment(idViewpager, stockCode, mName);
        fragmentList.add(fragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        idViewpager.setAdapter(pagerAdapter);
    }

    /**
     * Supplies the presenter that BaseActivity keeps. The casts to IndexPresenter elsewhere rely
     * on this type.
     */
    @Override
    protected IndexPresenter createPresenter() {
        return new IndexPresenter(this);
    }

    /**
     * Needs both charts already configured. Each chart gets its own selection listener and its own
     * touch listener.
     */
    private void setChartListeners() {
        detailChart.setOnChartValueSelectedListener(new BarChartSelectionListener(this));
        barChart.setOnChartValueSelectedListener(new DetailChartSelectionListener(this));
        detailChart.setOnTouchListener(new MarkerHideTouchListener(this));
        barChart.setOnTouchListener(new MarkerClearTouchListener(this));
        // Each chart's gesture listener receives the chart itself plus a one-element array holding
        // the other chart, which ties the two together in both directions.
        detailChart.setOnChartGestureListener(new CoupleChartGestureListener(detailChart, new Chart[]{barChart}));
        barChart.setOnChartGestureListener(new CoupleChartGestureListener(barChart, new Chart[]{detailChart}));
    }

    /**
     * Sets up pull-to-refresh and the chart-mode radio group.
     */
    private void initRefreshAndTabs() {
        refreshView.setOnRefreshListener(new PriceRefreshListener(this));
        ((RadioButton) topGroup.getChildAt(0)).setChecked(true);
        // The listener is attached after the first button has been checked, so that initial check
        // does not trigger ChartModeSwitchListener.
        topGroup.setOnCheckedChangeListener(new ChartModeSwitchListener(this));
    }

    /**
     * 初始化柱形图
     */
    private void initBarChart() {
        // The border colour and width match the line chart, so the two charts line up visually.
        barChart.setDrawBorders(true);
        barChart.setBorderWidth(0.5f);
        barChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        barChart.setDescription("");
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        // Dragging and scaling are on with Y scaling off, so zooming only stretches the time axis,
        // matching the line chart.
        barChart.setScaleYEnabled(false);
        barChart.setNoDataText("");
        barChart.getLegend().setEnabled(false);
        barChart.setLogEnabled(false);


        barXAxis = barChart.getXAxis();
        barXAxis.setDrawLabels(false);
        barXAxis.setDrawGridLines(true);
        barXAxis.setDrawAxisLine(false);
        barXAxis.setGridColor(getResources().getColor(R.color.minute_grayLine));

        barLeftAxis = barChart.getAxisLeft();
        // Volume never goes below zero, so the left axis starts at 0.
        barLeftAxis.setAxisMinValue(0);
        barLeftAxis.setDrawGridLines(false);
        barLeftAxis.setDrawAxisLine(false);
        barLeftAxis.setDrawLabels(true);
        // Together with the labels drawn inside the chart, only the minimum and maximum volume are
        // labelled. showBaseInfo sets this again.
        barLeftAxis.setShowOnlyMinMax(true);
        barLeftAxis.setTextSize(7);
        barLeftAxis.setTextColor(Color.parseColor("#cccccc"));
        barLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        // The right axis is fully hidden, so only the left axis labels the volume bars.
        barChart.getAxisRight().setDrawLabels(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.animateXY(2000, 2000);
    }

    /**
     * The left axis labels prices through PriceValueFormatter, and the right axis labels the
     * plotted fractions through PercentValueFormatter.
     */
    private void initDetailChart() {
        detailChart.setDrawBorders(true);
        detailChart.setBorderWidth(0.5f);
        detailChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        detailChart.setDescription("");
        detailChart.setTouchEnabled(true);
        detailChart.setDragEnabled(true);
        detailChart.setScaleEnabled(true);
        detailChart.setScaleYEnabled(false);
        detailChart.setNoDataText("");
        detailChart.getLegend().setEnabled(false);
        detailChart.setLogEnabled(false);

        detailXAxis = detailChart.getXAxis();
        detailXAxis.setEnabled(true);
        detailXAxis.setDrawAxisLine(false);
        detailXAxis.setAxisLineColor(Color.parseColor("#19ffffff"));
        detailXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        detailXAxis.setDrawGridLines(true);
        detailXAxis.setGridColor(Color.parseColor("#19ffffff"));
        detailXAxis.setTextColor(Color.parseColor("#cccccc"));
        detailXAxis.setTextSize(8);

        detailLeftAxis = detailChart.getAxisLeft();
        // With the second argument true, exactly five evenly spaced labels are drawn, which fits
        // the five reference prices that showBaseInfo sets.
        detailLeftAxis.setLabelCount(5, true);
        detailLeftAxis.setDrawLabels(true);
        detailLeftAxis.setDrawAxisLine(false);
        detailLeftAxis.setEnabled(true);
        detailLeftAxis.setDrawGridLines(true);
        detailLeftAxis.setAxisLineColor(Color.parseColor("#19ffffff"));
        detailLeftAxis.setGridColor(Color.parseColor("#19ffffff"));
        detailLeftAxis.setTextSize(7);
        detailLeftAxis.setTextColor(Color.parseColor("#ff2d41"));
        detailLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // The formatter is given this activity.
        detailLeftAxis.setValueFormatter(new PriceValueFormatter(this));

        detailChart.getAxisRight().setEnabled(true);
        detailRightAxis = detailChart.getAxisRight();
        detailRightAxis.setLabelCount(5, true);
        detailRightAxis.setDrawLabels(true);
        detailRightAxis.setValueFormatter(new PercentValueFormatter(this));
        // With start-at-zero off, the right axis range can go below zero, which the symmetric
        // minimum set in showBaseInfo needs.
        detailRightAxis.setStartAtZero(false);
        detailRightAxis.setDrawGridLines(false);
        detailRightAxis.setDrawAxisLine(false);
        detailRightAxis.setTextSize(7);
        detailRightAxis.setTextColor(Color.parseColor("#ff2d41"));
        detailRightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        detailChart.animateXY(2000, 2000);
    }

    /**
     * One handler for the five annotated IDs. The detail_chart ID has no case, so clicks on the
     * chart fall through without action.
     */
    @OnClick({R.id.ll_backimg, R.id.details_buy_tv, R.id.details_sell_tv, R.id.ll_refresh, R.id.detail_chart})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Leaving goes through ActivityStack.removeActivity rather than a direct finish call
            // here.
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            // This ID opens the share dialog with a fixed address and text.
            case R.id.details_buy_tv:
                showShareDialog("http://m.quotes.example/quoBriefIndex", "示例指数");
                break;
            // Writing a comment requires a logged-in user. Otherwise LoginActivity opens with this
            // class's name in "fromPager".
            case R.id.details_sell_tv:
                if (MyApplication.getInstance().isLoggedIn()) {
                    intent.putExtra("name", mName);
                    intent.putExtra("code", stockCode);
                    intent.setClass(this, WriteCommentActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager", IndexActivity.class.getName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_refresh:
                // Records a "DetailRefresh" event through b_2, then asks the presenter to reload
                // this code.
                b_2.H(context, "DetailRefresh");
                ((IndexPresenter) presenter).reloadIndex(stockCode);
                break;
        }
    }

    /**
     * Appends one minute point at x position num to both charts. For example, with closePrice 10
     * and price "10.5", the line value is (10.5-10)/10 = 0.0500, rounded half-up to four places.
     * closePrice must be nonzero, because 0 produces infinity or NaN, and BigDecimal rejects those
     * with NumberFormatException.
     */
    public void updateMinuteChartPoint(int num, IndexModel.OBJECTBean.MinitePriceListBean obj) {
        LineData detailData = detailChart.getData();
        BarData barData = barChart.getData();
        detailData.a(new Entry(new BigDecimal((Float.parseFloat(obj.getPrice()) - closePrice) / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue(), num), 0);
        // The bar value is the raw buyAndSell number. An empty string would make parseFloat throw.
        barData.a(new BarEntry(Float.parseFloat(obj.getBuyAndSell()), num), 0);
        // The data is notified before invalidating, so each chart recomputes its ranges before it
        // redraws.
        detailChart.notifyDataSetChanged();
        barChart.notifyDataSetChanged();
        detailChart.invalidate();
        barChart.invalidate();
    }

    /**
     * num is not used. The new row is appended to investHisList, and the whole K-line page is
     * rebuilt.
     */
    public void appendKlineData(int num, IndexModel.OBJECTBean.TInvestHisListBean obj) {
        investHisList.add(obj);
        // A copy is passed because showInvestHistory clears investHisList before adding its
        // argument. Passing the field itself would clear the source and leave the list empty.
        showInvestHistory(new ArrayList<>(investHisList));

    }

    /**
     * Formats with two decimals and a forced leading zero, so 0.456 gives "0.46" and 5.0 gives
     * "5.00". If the formatted text equals "NaN", "0.00" is returned instead.
     */
    public String Number2(double d) {
        DecimalFormat fnum = new DecimalFormat("#0.00");
        if ("NaN".equals(fnum.format(d))) {
            return "0.00";
        }
        return fnum.format(d);
    }

    /**
     * Same pattern with one decimal: for example, 123456/10000 = 12.3456 gives "12.3". Text equal
     * to "NaN" becomes "0.0".
     */
    public String formatOneDecimal(double d) {
        DecimalFormat fnum = new DecimalFormat("#0.0");
        if ("NaN".equals(fnum.format(d))) {
            return "0.0";
        }
        return fnum.format(d);
    }
    /*
  显示分享dialog
   */
    private void showShareDialog(String url, String domname) {
        // The same url is used for the title link, the shared link and the site link. mName is the
        // title and domname is the text.
        OneKeyShare oks = new OneKeyShare();
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(mName);
        //分享标题的网络链接
        oks.setTitleUrl(url);
        //分享内容
        oks.setText(domname);
        //分享网络链接
        oks.setUrl(url);
        oks.setSilent(false);
        //分享网址
        oks.setSite("示例");
        //分享网址链接
        oks.setSiteUrl(url);
        // Adds a custom entry labelled "群聊" with the group_share image. ShareOrLoginClickListener
        // handles taps on it.
        oks.setCustomerLogo(BitmapFactoryInstrumentation.decodeResource(this.getResources(), R.mipmap.group_share), "群聊", new ShareOrLoginClickListener(this));
        //自定义，点击分享回调
        oks.setShareContentCustomizeCallback(new SharePlatformCustomizer(this, domname, url));
        // Shows the dialog on top of this activity.
        oks.show(this);
    }

    /**
     * Clearing isPageActive first lets code that reads this static flag see that the page is gone
     * before the cleanup runs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPageActive = false;
        b_2.onPause(this);
        // Chat-room exit and polling removal apply only when onResume could have started them,
        // which is when statusFlag is not "0".
        if (!"0".equals(statusFlag)) {
            ((IndexPresenter) presenter).exitChatRoom();
            if (mRunnable != null) {
                // The runnable is removed and then dropped, so the next onResume posts a fresh
                // task and onDestroy skips the removal.
                handler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
        }

    }

    /**
     * Repeats onPause's cleanup. The runnable is normally already null by now, but exitChatRoom is
     * still called again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPageActive = false;
        if (!"0".equals(statusFlag)) {
            ((IndexPresenter) presenter).exitChatRoom();
            if (mRunnable != null) {
                handler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
        }
    }

    /**
     * Every resume starts over: fresh detail data, a new polling task and the title text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A flag of "0" means no polling and no live detail request. isPageActive then stays
        // false.
        if (!"0".equals(statusFlag)) {
            isPageActive = true;
            ((IndexPresenter) presenter).requestDetail(stockCode);
            mRunnable = new QuotePollingTask(this);
            // The first run is delayed by 35 seconds. onPause removes the task, so pausing and
            // resuming quickly never leaves two pending copies from this method.
            handler.postDelayed(mRunnable, 35 * 1000);
        }
        b_2.onResume(this);
        // The title shows mName only when a code was passed. StringUtils.isEmpty is the guard
        // used.
        if (!StringUtils.isEmpty(stockCode)) {
            detailsTv.setText(mName);
        }
    }

    /**
     * Rebuilds both charts from a full list of minute points. Only indices 0 to 422 are used,
     * which matches the 423 x slots given to LineData and BarData. closePrice must already be set
     * by showBaseInfo.
     */
    @Override
    public void showMinitePrices(List<IndexModel.OBJECTBean.MinitePriceListBean> minuteLinelist) {
        // The clear empties the previous list object. The field then refers to the caller's list,
        // so later changes the caller makes to that list show up in showMarkerInfo.
        minutePriceList.clear();
        this.minutePriceList = minuteLinelist;
        List<String> xVals = new ArrayList<>();
        List<Entry> yVals1 = new ArrayList<>();
        List<BarEntry> yBarValue = new ArrayList<>();
        // The keys are x indices, so labels sit at positions 0, 119, 239, 360 and 422 on both
        // charts. Slot 422 is the last one that can hold a point.
        SparseArray<String> labels = new SparseArray<>();
        labels.put(0, "09:30");
        labels.put(119, "11:30/13:00");
        labels.put(239, "15:00/18:00");
        labels.put(360, "20:00");
        labels.put(422, "21:00");
        detailXAxis.setXLabels(labels);
        barXAxis.setXLabels(labels);
        int maxIndex = 423;
        for (int i = 0; i < minuteLinelist.size(); i++) {
            if (i < maxIndex) {
                // Stores the unrounded fraction, for example -0.02 for price 9.8 against close 10.
                // showMarkerInfo later shows it as a percentage.
                minuteLinelist.get(i).setRadio((Float.parseFloat(minuteLinelist.get(i).getPrice()) - closePrice) / closePrice);//显示点击数据用到
                xVals.add(minuteLinelist.get(i).getTime());
                yVals1.add(new Entry(new BigDecimal((Float.parseFloat(minuteLinelist.get(i).getPrice()) - closePrice) / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue(), i));
                // Every index gets exactly one bar, so bars and line points stay aligned. An empty
                // value becomes a zero bar.
                if (!"".equals(minuteLinelist.get(i).getBuyAndSell())) {
                    // A value that rounds to "0" becomes a zero bar: 0.4 gives formatInteger "0",
                    // while 57.6 gives "58" and keeps the bar at 57.6.
                    if (!"0".equals(formatInteger(Float.parseFloat(minuteLinelist.get(i).getBuyAndSell())))) {
                        yBarValue.add(new BarEntry(Float.parseFloat(minuteLinelist.get(i).getBuyAndSell()), i));
                    } else {
                        yBarValue.add(new BarEntry(0, i));
                    }
                } else {
                    yBarValue.add(new BarEntry(0, i));
                }
            }

        }
        // The left marker is given closePrice, and the x marker takes this same list.
        MyLeftMarkerView mv = new MyLeftMarkerView(this, R.layout.custom_marker_view, false, closePrice);
        MyRightMarkerView mv1 = new MyRightMarkerView(this, R.layout.custom_marker_view, false);
        MyXMarkerView mv2 = new MyXMarkerView(this, R.layout.custom_marker_view);
        detailChart.setMarker1(mv, mv1, mv2, minuteLinelist);
        BarDataSet set2;
        // create a dataset and give it a type
        set2 = new BarDataSet(yBarValue, "成交量");
        // The single-letter calls below configure the bar set through chart-library methods and
        // are left as they stand.
        set2.f(10f);
        set2.L(Color.rgb(212, 251, 255));
        set2.s(false);
        set2.r(true);
        // A two-colour list is handed to the bar set.
        List<Integer> barColor = new ArrayList<>();
        barColor.add(Color.rgb(4, 193, 146));
        barColor.add(Color.rgb(212, 45, 65));
        set2.j(barColor);

        LineDataSet set1;
        set1 = new LineDataSet(yVals1, "DataSet Line");
        set1.i(0f);
        set1.v(false);
        set1.u(false);
        set1.setLineWidth(1);
        set1.k(.3f);
        set1.L(Color.rgb(212, 251, 255));
        set1.b(10f, 5f, 0f);
        set1.setColor(Color.rgb(212, 251, 255));
        // The line points are plotted against the right axis, whose range showBaseInfo sets from
        // the limit fraction.
        set1.setAxisDependency(detailRightAxis.getAxisDependency());
        set1.v(false);
        // 423 empty x labels reserve one slot per index. The visible times come from the
        // SparseArray labels set above.
        LineData detailData = new LineData(new String[423], set1);
        detailData.s(false);
        detailChart.setData(detailData);
        BarData barData = new BarData(new String[423], set2);
        barChart.setData(barData);
        // Runs after both charts have received data and before invalidate, so the redraw uses the
        // adjusted offsets.
        adjustChartOffsets();
        detailChart.invalidate();
        barChart.invalidate();

    }

    /**
     * Fills the header and statistics, sets closePrice, and sets the axis ranges for the line
     * chart from uplowFlag.
     */
    @Override
    public void showBaseInfo(IndexModel.OBJECTBean.BaseInformationBean objectBean) {
        // A missing bean, a missing open price, or statusFlag "0" is replaced by an all-zero
        // placeholder with uplowFlag 10. Its text fields are given fixed zero strings.
        if (objectBean == null || objectBean.getOpenPrice() == null || "0".equals(statusFlag)) {
            objectBean = new IndexModel.OBJECTBean.BaseInformationBean();
            objectBean.setOpenPrice("0.00");
            objectBean.setPrice("0.00");
            objectBean.setLowestPrice("0.00");
            objectBean.setAveragePrice("0.00");
            objectBean.setHigestPrice("0.00");
            objectBean.setAddPrice("0.00");
            objectBean.setChangeMoney("0.00");
            objectBean.setChangPoint("0.00");
            objectBean.setUplowFlag(10);
            objectBean.setCirculatingTime("0秒");
            objectBean.setTurnoverNum("0.0万秒");
        }

        //收盘价
        if (!StringUtils.isEmpty(objectBean.getClosePrice()) && Float.parseFloat(objectBean.getClosePrice()) != 0.0) {
            // The close price is used as the baseline when it is present and nonzero. For example,
            // close "10.00" and price "10.50" give changePercent 5.0.
            closePrice = Float.parseFloat(objectBean.getClosePrice());
            changePercent = (Float.parseFloat(objectBean.getPrice()) - closePrice) * 100 / closePrice;
        } else if (!StringUtils.isEmpty(objectBean.getOpenPrice())) {
            // Without a close price, a nonzero open price is used, otherwise the current price.
            // With open "0" and price "3.2", the baseline is 3.2 and the change is 0. If both
            // strings are empty, closePrice keeps its previous value.
            closePrice = Float.parseFloat(objectBean.getOpenPrice()) != 0.0 ? Float.parseFloat(objectBean.getOpenPrice()) : Float.parseFloat(objectBean.getPrice());
            changePercent = (Float.parseFloat(objectBean.getPrice()) - closePrice) * 100 / closePrice;
        }
        float open = 0;
        float lowest = 0;
        float heigest = 0;
        float close = 0;
        // Empty strings count as 0 for the comparisons below. They do not count as 0 for the text
        // fields further down, which parse price and changeMoney without a guard.
        float newprice = !StringUtils.isEmpty(objectBean.getPrice()) ? Float.parseFloat(objectBean.getPrice()) : 0;
        lowest = !StringUtils.isEmpty(objectBean.getLowestPrice()) ? Float.parseFloat(objectBean.getLowestPrice()) : 0;
        heigest = !StringUtils.isEmpty(objectBean.getHigestPrice()) ? Float.parseFloat(objectBean.getHigestPrice()) : 0;
        open = !StringUtils.isEmpty(objectBean.getOpenPrice()) ? Float.parseFloat(objectBean.getOpenPrice()) : 0;
        //收盘价
        close = closePrice;
        // Below the baseline the values turn green with the down icon, above it red with the up
        // icon. At exactly the baseline the text turns white, and the icon set by an earlier call
        // stays in place.
        if (newprice < close) {
            Drawable drawable = getResources().getDrawable(R.mipmap.down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTopNewPrice.setCompoundDrawables(null, null, drawable, null);
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.green));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.green));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.green));
            tvNewPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (newprice == close) {
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.white));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.white));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.white));
            tvNewPrice.setTextColor(getResources().getColor(R.color.white));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTopNewPrice.setCompoundDrawables(null, null, drawable, null);
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvNewPrice.setTextColor(getResources().getColor(R.color.red_text));
        }
        // Open, high and low are each coloured against the same baseline: green below it, red
        // above it, white when equal.
        if (open < close) {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (open > close) {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.white));
        }
        if (heigest < close) {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (heigest > close) {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.white));
        }
        if (lowest < close) {
            tvLowPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (lowest > close) {
            tvLowPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvLowPrice.setTextColor(getResources().getColor(R.color.white));
        }
        // When the status flag is "0", the price slot shows "申购中" instead of a number.
        if (!"0".equals(statusFlag)) {
            tvTopNewPrice.setText(objectBean.getPrice());
        } else {
            tvTopNewPrice.setText("申购中");
        }
        tvTopUpnumPrice.setText(objectBean.getAddPrice());
        // Only positive changes get a "+". For example, 5.0 becomes "+5.00%", -2.0 becomes
        // "-2.00%", and 0 becomes "0.00%".
        if (changePercent > 0) {
            tvTopUpradioPrice.setText("+" + Number2(changePercent) + "%");
        } else {
            tvTopUpradioPrice.setText(Number2(changePercent) + "%");
        }
        // Price multiplied by 3600. For example, "0.05" gives "180.00 元/小时".
        tvNewPrice.setText(Number2(Float.parseFloat(objectBean.getPrice()) * 3600) + " 元/小时");
        tvTodayPrice.setText(objectBean.getOpenPrice());
        tvHeightPrice.setText(objectBean.getHigestPrice());
        tvLowPrice.setText(objectBean.getLowestPrice());
        tvChangeNum.setText(objectBean.getChangPoint());
        tvAveragePrice.setText(objectBean.getAveragePrice() + "元/秒");
        // changeMoney is divided by 10000 and shown with one decimal. For example, "123456" gives
        // "12.3 万元".
        tvChangePrice.setText(formatOneDecimal(Float.parseFloat(objectBean.getChangeMoney()) / 10000) + " 万元");
        tvLiutongTime.setText(objectBean.getCirculatingTime());
        tvTradeNum.setText(objectBean.getTurnoverNum());
        // A changeMoney string longer than nine characters shrinks the text size to 9.
        if (objectBean.getChangeMoney().length() > 9) {
            tvChangePrice.setTextSize(9);
        }
          barLeftAxis.setShowOnlyMinMax(true);
        detailLeftAxis.setYOffset(5);
        detailLeftAxis.setXOffset(1);
        detailRightAxis.setYOffset(5);
        detailRightAxis.setXOffset(1);
          barLeftAxis.setShowMaxAndUnit("成交量");
        // uplowFlag 100 sets the right axis to ±1. With closePrice 10, the left reference prices
        // are 0, 15, 5 and 20.
        if (objectBean.getUplowFlag() == 100) {
            LimitLine zero_LineDown = new LimitLine(0f);
            zero_LineDown.setLineWidth(0.5f);
            zero_LineDown.setLineColor(getResources().getColor(R.color.minute_yellow));
            zero_LineDown.enableDashedLine(10f, 10f, 0f);
            detailRightAxis.addLimitLine(zero_LineDown);
            detailLeftAxis.setBaseValue(closePrice);
            detailRightAxis.setBaseValue(0);
            detailRightAxis.setAxisMaxValue(1f);
            detailRightAxis.setAxisMinValue(-1f);
            detailLeftAxis.setLowprice(0);
            detailLeftAxis.setMiddlePrice(closePrice + closePrice * 0.5f);
            detailLeftAxis.setMiddlePrice1(closePrice - closePrice * 0.5f);
            detailLeftAxis.setTenPrice(closePrice + closePrice * 1);
            detailRightAxis.setLowprice(1f);
            detailRightAxis.setMiddlePrice(0.5f);
            detailRightAxis.setMiddlePrice1(0.5f);
            detailRightAxis.setTenPrice(1f);
        } else if (objectBean.getUplowFlag() == 10) {
            // A zero or negative baseline, as happens with the placeholder bean, zeroes every axis
            // value instead of dividing by it.
            if (closePrice > 0) {
                LimitLine zero_LineDown = new LimitLine(0f);
                zero_LineDown.setLineWidth(0.5f);
                zero_LineDown.setLineColor(getResources().getColor(R.color.minute_yellow));
                zero_LineDown.enableDashedLine(10f, 10f, 0f);
                detailRightAxis.addLimitLine(zero_LineDown);
                float price = 0;
                float aprice = 0;
                // Ten percent of the baseline in cents. Rounding first to three places and then to
                // two can end one cent above rounding straight to two, and the larger result is
                // kept. For example, close 12.34 gives 1.234, which becomes 1.23.
                aprice = new BigDecimal(closePrice * 0.10f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() > new BigDecimal(new BigDecimal(closePrice * 0.10f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() ?
                        new BigDecimal(closePrice * 0.10f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() : new BigDecimal(new BigDecimal(closePrice * 0.10f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                // The same rule applied to five percent: close 12.34 gives 0.617, which becomes
                // 0.62.
                price = new BigDecimal(closePrice * 0.05f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() > new BigDecimal(new BigDecimal(closePrice * 0.05f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() ?
                        new BigDecimal(closePrice * 0.05f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() : new BigDecimal(new BigDecimal(closePrice * 0.05f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                detailLeftAxis.setBaseValue(closePrice);
                detailRightAxis.setBaseValue(0);
                // The cent amounts are turned back into fractions at four places, using the same
                // larger-of-two rounding. For example, 1.23/12.34 gives 0.0997 and 0.62/12.34
                // gives 0.0502.
                float marketRadio = new BigDecimal(aprice / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() > new BigDecimal(new BigDecimal(aprice / closePrice).setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() ?
                        new BigDecimal(aprice / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() : new BigDecimal(new BigDecimal(aprice / closePrice).setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                float chartRadio = new BigDecimal(price / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() > new BigDecimal(new BigDecimal(price / closePrice).setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() ?
                        new BigDecimal(price / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() : new BigDecimal(new BigDecimal(price / closePrice).setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                // With close 12.34, the right axis runs from -0.0997 to 0.0997, and the left
                // reference prices are 11.11, 12.96, 11.72 and 13.57.
                detailRightAxis.setAxisMaxValue(marketRadio);
                detailRightAxis.setAxisMinValue(-marketRadio);
                detailLeftAxis.setLowprice(closePrice - aprice);
                detailLeftAxis.setMiddlePrice(closePrice + price);
                detailLeftAxis.setMiddlePrice1(closePrice - price);
                detailLeftAxis.setTenPrice(closePrice + aprice);
                detailRightAxis.setLowprice(marketRadio);
                detailRightAxis.setMiddlePrice(chartRadio);
                detailRightAxis.setMiddlePrice1(chartRadio);
                detailRightAxis.setTenPrice(marketRadio);
            } else {
                // Every axis value is zero here, so the right axis range is empty.
                detailLeftAxis.setBaseValue(0);
                detailRightAxis.setBaseValue(0);
                detailRightAxis.setAxisMaxValue(0);
                detailRightAxis.setAxisMinValue(0);
                detailLeftAxis.setLowprice(0);
                detailLeftAxis.setMiddlePrice(0);
                detailLeftAxis.setMiddlePrice1(0);
                detailLeftAxis.setTenPrice(0);
                detailRightAxis.setLowprice(0);
                detailRightAxis.setMiddlePrice(0);
                detailRightAxis.setMiddlePrice1(0);
                detailRightAxis.setTenPrice(0);
            }


        } else {
            // Any other flag is read as a percentage limit. For example, flag 20 with close 10
            // gives a right axis of ±0.2, left prices 8, 11, 9 and 12, and right values 0.2 and
            // 0.1.
            LimitLine zero_LineDown = new LimitLine(0f);
            zero_LineDown.setLineWidth(0.5f);
            zero_LineDown.setLineColor(getResources().getColor(R.color.minute_yellow));
            zero_LineDown.enableDashedLine(10f, 10f, 0f);
            detailRightAxis.addLimitLine(zero_LineDown);
            detailLeftAxis.setBaseValue(closePrice);
            detailRightAxis.setBaseValue(0);
            detailRightAxis.setAxisMaxValue(objectBean.getUplowFlag() / 100f);
            detailRightAxis.setAxisMinValue(-objectBean.getUplowFlag() / 100f);
            detailLeftAxis.setLowprice(closePrice - closePrice * objectBean.getUplowFlag() / 100);
            detailLeftAxis.setMiddlePrice(closePrice + closePrice * objectBean.getUplowFlag() / 200);
            detailLeftAxis.setMiddlePrice1(closePrice - closePrice * objectBean.getUplowFlag() / 200);
            detailLeftAxis.setTenPrice(closePrice + closePrice * objectBean.getUplowFlag() / 100);
            detailRightAxis.setLowprice(objectBean.getUplowFlag() / 100f);
            detailRightAxis.setMiddlePrice(objectBean.getUplowFlag() / 200f);
            detailRightAxis.setMiddlePrice1(objectBean.getUplowFlag() / 200f);
            detailRightAxis.setTenPrice(objectBean.getUplowFlag() / 100f);

        }

    }

    /**
     * Each call builds a new DetailKlineFragment and a new adapter around it, so the K-line page
     * is rebuilt rather than updated.
     */
    @Override
    public void showInvestHistory(List<IndexModel.OBJECTBean.TInvestHisListBean> invesHisList) {
        // The field is cleared before the argument is added. Callers therefore must not pass
        // investHisList itself, which is why appendKlineData passes a copy.
        investHisList.clear();
        investHisList.addAll(invesHisList);
        DetailKlineFragment fragment = new DetailKlineFragment(kchartViewpager, stockCode);
        List<BaseFragment> list1 = new ArrayList<>();
        list1.add(fragment);
        klineAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), list1);
        kchartViewpager.setAdapter(klineAdapter);
        // Paging is switched off, since the adapter holds only one page.
        kchartViewpager.setNoScrollble(true);
        ((DetailKlineFragment) klineAdapter.getItem(0)).setKlineData(investHisList);
    }

    /**
     * Rounds to a whole number, so 12.7 gives "13" and 0.4 gives "0". Text equal to "NaN" gives
     * "0.0" instead.
     */
    public String formatInteger(double d) {
        DecimalFormat fnum = new DecimalFormat("#0");
        if ("NaN".equals(fnum.format(d))) {
            return "0.0";
        }
        return fnum.format(d);
    }

    /**
     * pos is a minute index into minutePriceList and must be in range. The ratio it reads is the
     * one written by showMinitePrices.
     */
    public void showMarkerInfo(int pos) {
        markerLinear.setVisibility(View.VISIBLE);
        tvMarkerPrice.setText(minutePriceList.get(pos).getPrice());
        // The difference is shown without its sign, to four places. For example, close 10 and
        // price 9.8 give "0.2000", while the colour below shows the direction.
        tvMarkerNum.setText(String.valueOf(new DecimalFormat("#0.0000").format(Math.abs(closePrice - Float.parseFloat(minutePriceList.get(pos).getPrice())))));
        tvMarkerRadio.setText(new DecimalFormat("#0.00").format(minutePriceList.get(pos).getRadio() * 100) + "%");
        // The colour follows the sign of the stored ratio. For example, -0.02 is shown as "-2.00%"
        // in green, and zero uses normal_text.
        if (minutePriceList.get(pos).getRadio() > 0) {
            tvMarkerPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvMarkerNum.setTextColor(getResources().getColor(R.color.red_text));
            tvMarkerRadio.setTextColor(getResources().getColor(R.color.red_text));
        } else if (minutePriceList.get(pos).getRadio() < 0) {
            tvMarkerPrice.setTextColor(getResources().getColor(R.color.green));
            tvMarkerNum.setTextColor(getResources().getColor(R.color.green));
            tvMarkerRadio.setTextColor(getResources().getColor(R.color.green));
        } else {
            tvMarkerPrice.setTextColor(getResources().getColor(R.color.normal_text));
            tvMarkerNum.setTextColor(getResources().getColor(R.color.normal_text));
            tvMarkerRadio.setTextColor(getResources().getColor(R.color.normal_text));
        }
    }

    /**
     * Callers pass a position starting at 1. pos 1 reads the first row, and pos 0 would index -1
     * and throw.
     */
    public void showKlineInfo(int pos) {
        pos = pos - 1;
        k_ll.setVisibility(View.VISIBLE);
        kOpen.setText(investHisList.get(pos).getInvestorsOpenPrice());
        kHigh.setText(investHisList.get(pos).getInvestorsHighestPrice());
        kLow.setText(investHisList.get(pos).getInvestorsLowestPrice());
        kClose.setText(investHisList.get(pos).getInvestorsClosePrice());
        kIncrease.setText(investHisList.get(pos).getUplowPrice());
        kVolume.setText(investHisList.get(pos).getInvestorsAllNum());
        kMoney.setText(investHisList.get(pos).getInvestorsAllMoney());
        kTime.setText(investHisList.get(pos).getInvestorsDate());

    }

    /**
     * Reads two values from each chart's ViewPortHandler, named here as left and right offsets,
     * plus the bar chart's bottom value. It then nudges the line chart and fixes the bar viewport
     * so the two plots share edges.
     */
    private void adjustChartOffsets() {
        float priceLeftOffset = detailChart.getViewPortHandler().hC();
        float barLeftOffset = barChart.getViewPortHandler().hC();
        float priceRightOffset = detailChart.getViewPortHandler().hD();
        float barRightOffset = barChart.getViewPortHandler().hD();
        float barBottom = barChart.getViewPortHandler().hF();

        // The test also holds when the two values are equal. The difference is passed through g.p
        // and becomes the line chart's extra left offset, and the bar value then serves as the
        // shared left edge.
        if (!(barLeftOffset < priceLeftOffset)) {
            float barXaxisWidth = barLeftOffset - priceLeftOffset;
            float xAxisLeftOffset = com.github.mikephil.charting.j.g.p(barXaxisWidth);
            detailChart.setExtraLeftOffset(xAxisLeftOffset);
            priceLeftOffset = barLeftOffset;
        }

        // The right side passes the bar chart's own value through g.p, not a difference, and keeps
        // the bar value as the shared right edge.
        if (!(barRightOffset < priceRightOffset)) {
            float xAxisRightOffset = com.github.mikephil.charting.j.g.p(barRightOffset);
            detailChart.setExtraRightOffset(xAxisRightOffset);
            priceRightOffset = barRightOffset;
        }
        // The bar viewport is fixed with the chosen left and right edges, a top of 5 and its own
        // bottom value.
        barChart.setViewPortOffsets(priceLeftOffset, 5f, priceRightOffset, barBottom);
    }
}
