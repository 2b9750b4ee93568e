/*
 * Runs the detail screen for one issuer code: its quote, order book, minute and daily charts, info
 * pages and a buy or sell order panel. initData reads the code, name and status from the launching
 * Intent and asks DetailPresenter to load the detail. The presenter then calls the DetailView
 * setters, which fill the views and keep shared state such as closePrice, currentPrice and
 * klineData. closePrice, set in setBaseInformation, must be set before the order-book and
 * minute-chart setters run, because they price and divide against it. The trade buttons set
 * tradeType; the steppers and validateOrderInput guard the input before a presenter call or a
 * confirm screen. onResume starts live updates (chat-room listener and a delayed refresh runnable)
 * when the status is not "0", and onPause stops what it started.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.c.a.b_2;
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
import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.onekeyshare.OneKeyShare;
import com.ixlelin.miaoba.ui.activity.comment.WriteCommentActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.money.RechargeActivity;
import com.ixlelin.miaoba.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.adapter.BuyFiveAdapter;
import com.ixlelin.miaoba.ui.adapter.DetailAdapter;
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
import com.ixlelin.miaoba.ui.adapter.FreeCouponAdapter;
import com.ixlelin.miaoba.ui.adapter.SellFiveAdapter;
import com.ixlelin.miaoba.ui.comment.view.DetailView;
import com.ixlelin.miaoba.ui.fragment.detail.CommentFragment;
import com.ixlelin.miaoba.ui.fragment.detail.DetailFragment;
import com.ixlelin.miaoba.ui.fragment.detail.DetailKlineFragment;
import com.ixlelin.miaoba.ui.fragment.detail.NewsFragment;
import com.ixlelin.miaoba.ui.fragment.detail.RecommentFragment;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.ui.presenter.DetailPresenter;
import com.ixlelin.miaoba.utils.PrefsUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.CustomViewPager;
import com.ixlelin.miaoba.widget.DetailPopupWindow;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.PullToRefreshLayout;
import com.ixlelin.miaoba.widget.PullableScrollView;
import com.ixlelin.miaoba.widget.WaveView;
import com.ixlelin.miaoba.widget.chart.CoupleChartGestureListener;
import com.ixlelin.miaoba.widget.chart.MyBarChart;
import com.ixlelin.miaoba.widget.chart.MyLeftMarkerView;
import com.ixlelin.miaoba.widget.chart.MyLineChartLand;
import com.ixlelin.miaoba.widget.chart.MyRightMarkerView;
import com.ixlelin.miaoba.widget.chart.MyXAxis;
import com.ixlelin.miaoba.widget.chart.MyXMarkerView;
import com.ixlelin.miaoba.widget.chart.MyYAxis;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 详情
 */
public class DetailsActivity extends BaseActivity implements DetailView, DetailPopupWindow.CommentListener,
        DetailPopupWindow.ShareListener {

    @Bind(R.id.details_scrollview)
    PullableScrollView detailsScrollview;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.details_buy_list)
    ListViewForScrollView detailsBuyList;
    @Bind(R.id.details_sell_list)
    ListViewForScrollView detailsSellList;
    @Bind(R.id.buy_check)
    ImageView buyCheck;
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.details_trade_list)
    ListView detailsTradeList;
    @Bind(R.id.price)
    EditText price;
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.price_reduce)
    ImageView priceReduce;
    @Bind(R.id.price_add)
    ImageView priceAdd;
    @Bind(R.id.time_reduce)
    ImageView timeReduce;
    @Bind(R.id.time_add)
    ImageView timeAdd;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.top_group)
    RadioGroup topGroup;
    @Bind(R.id.detail_group)
    RadioGroup detailGroup;
    @Bind(R.id.details_tv)
    TextView detailsTv;
    @Bind(R.id.detail_buy_linear)
    LinearLayout detailBuyLinear;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.prebuy_ll)
    LinearLayout prebuyLl;
    @Bind(R.id.confirm_backimg)
    LinearLayout confirmBackimg;
    @Bind(R.id.details_more)
    TextView detailMore;
    @Bind(R.id.details_evaluate)
    TextView clickOption;
    @Bind(R.id.detail_bar)
    MyBarChart barChart;
    @Bind(R.id.detail_chart)
    MyLineChartLand detailChart;
    @Bind(R.id.bottom_wave)
    WaveView bottomWave;
    @Bind(R.id.id_viewpager)
    CustomViewPager idViewpager;
    @Bind(R.id.kchart_viewpager)
    CustomViewPager kchartViewpager;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;

    @Bind(R.id.ll_chart)
    LinearLayout llChart;
    @Bind(R.id.ll_detail_trade)
    LinearLayout llDetailTrade;
    @Bind(R.id.fan_name)
    TextView fanName;
    @Bind(R.id.pop_total_price)
    TextView popTotalPrice;
    @Bind(R.id.sell_buy_num_txt)
    TextView sellBuyNumTxt;
    @Bind(R.id.prebuy_confim)
    TextView prebuyConfim;
    @Bind(R.id.pre_buy_price)
    TextView preBuyPrice;
    @Bind(R.id.pre_buy_time)
    TextView preBuyTime;
    @Bind(R.id.pre_buy_jinge)
    TextView preBuyJinge;
    @Bind(R.id.tv_height_price)
    TextView tvHeightPrice;
    @Bind(R.id.tv_low_price)
    TextView tvLowPrice;
    @Bind(R.id.tv_average_price)
    TextView tvAveragePrice;
    @Bind(R.id.tv_today_price)
    TextView tvTodayPrice;
    @Bind(R.id.tv_change_price)
    TextView tvChangePrice;
    @Bind(R.id.tv_person_price)
    TextView tvPersonPrice;
    @Bind(R.id.tv_new_price)
    TextView tvNewPrice;
    @Bind(R.id.tv_trade_num)
    TextView tvTradeNum;
    @Bind(R.id.tv_change_num)
    TextView tvChangeNum;
    @Bind(R.id.tv_liutong_time)
    TextView tvLiutongTime;
    @Bind(R.id.tv_marker_price)
    TextView tvMarkerPrice;
    @Bind(R.id.tv_marker_radio)
    TextView tvMarkerRadio;
    @Bind(R.id.tv_marker_num)
    TextView tvMarkerNum;
    /**
     * Public and shown by showMarkerAt with the price, change and ratio of the selected minute
     * point.
     */
    @Bind(R.id.marker_linear)
    public LinearLayout markerLinear;
    @Bind(R.id.k_time)
    TextView kTime;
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
    @Bind(R.id.k_money)
    TextView kMoney;
    /**
     * Public and shown by showKlineAt with the open, high, low, close, change, volume, amount and
     * date of the selected day.
     */
    @Bind(R.id.k_ll)
    public LinearLayout k_ll;
    @Bind(R.id.ll_canbuynum)
    LinearLayout llCanbuynum;
    @Bind(R.id.tv_chengnuo)
    TextView tvChengnuo;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @Bind(R.id.tv_top_new_price)
    TextView tvTopNewPrice;
    @Bind(R.id.tv_top_upnum_price)
    TextView tvTopUpnumPrice;
    @Bind(R.id.tv_top_upradio_price)
    TextView tvTopUpradioPrice;
    @Bind(R.id.tenup_price)
    TextView tenupPrice;
    @Bind(R.id.tenlow_price)
    TextView tenlowPrice;

    @Bind(R.id.ll_minuteline)
    LinearLayout llMinuteline;
    @Bind(R.id.pre_buy_shouxufei)
    TextView preBuyShouxufei;

    @Bind(R.id.free_backimg)
    LinearLayout freeBackimg;
    @Bind(R.id.free_shouxufei)
    LinearLayout freeShouxufei;
    @Bind(R.id.free_txt)
    TextView freeTxt;
    @Bind(R.id.free_list)
    ListView freeList;
    @Bind(R.id.free_linear)
    LinearLayout freeLinear;
    @Bind(R.id.freetxt_select_img)
    ImageView freetxtSelectImg;
    @Bind(R.id.free_linear_txt)
    TextView freeLinearTxt;
    @Bind(R.id.container_more)
    LinearLayout containerMore;
    @Bind(R.id.ll_buy_check)
    LinearLayout llBuyCheck;
    @Bind(R.id.person_money)
    TextView personMoney;
    @Bind(R.id.prebuy_close)
    LinearLayout prebuyClose;

    /**
     * Drives the icon and label of clickOption. A logged-in click on details_evaluate flips it
     * right after sending the add or remove request, without waiting for the result.
     * refreshOptionalState resets it to false when logged out.
     */
    boolean isOptional = false;
    /**
     * 是否开启轮询
     */
    public static boolean isPolling = false;
    /**
     * Static, and replaced with a new DetailMessageHandler by every initData. onResume posts the
     * refresh runnable on it, and onPause and onDestroy remove that runnable from it.
     */
    public static Handler handler = null;
    public static int displayMode = 2;
    /**
     * The pending QuoteRefreshRunnable. It is non-null only between an onResume that saw a status
     * other than "0" and the next onPause or onDestroy, which remove it from handler and clear it.
     */
    public Runnable mRunnable = null;
    /**
     * Working value of the price stepper, in price units per second, moved by 0.01 per tap.
     */
    private float currentPriceValue = 0f;
    /**
     * Working value of the quantity stepper: steps of 1000 in subscription-day mode, steps of 1
     * otherwise.
     */
    private int currentNum = 0;
    /**
     * Latest price string from setBaseInformation. It pre-fills the price field when the buy or
     * sell panel opens and is passed to WriteOrderActivity.
     */
    private String currentPrice;
    /**
     * "0" means buy and "1" means sell, as set by the two trade buttons. The starting "3" matches
     * neither, so buy_confim and prebuy_confim do nothing until one of those buttons has been
     * tapped.
     */
    String tradeType = "3";
    /**
     * State of the agreement check: 1 makes buyConfim clickable and 0 disables it. prebuy_confim
     * resets it to 0 on every passing validation.
     */
    private int checkState = 0;
    /**
     * Price of the top row of the reversed sell list, which is the fifth level or a "- -"
     * placeholder when fewer than five levels came in.
     */
    private String topSellPrice;
    private String stockStatus;
    /**
     * Upper bound for the sell quantity, used both by the time_add stepper in sell mode and by
     * validateOrderInput.
     */
    int sellableNum = 0;
    // "1" 为申购日委托
    String isSubscription;
    // 收盘价，无收盘价时取开盘价或最新价
    private float closePrice = 0;
    boolean flagE = false;
    /**
     * Both limits start at 0. validateOrderInput rejects any price above upLimit or below
     * downLimit, so a positive price only passes once these hold the day's range.
     */
    float upLimit = 0f;
    float downLimit = 0f;
    float totalAmount = 0f;
    int holdNum = 0;
    /**
     * Amount that buy_confim passes to RechargeActivity as "isNessy" when needRecharge is 1.
     */
    float needMoney = 0f;
    /**
     * User fee rate parsed in the sell branch of prebuy_confim. A rate above 0 is applied with a
     * 0.01 minimum fee, and a rate of 0 gives no fee.
     */
    float mRate = 0f;
    /**
     * Fee included in totalAmount by showNoCoupon and shown in the confirm panel, formatted by
     * formatMoney.
     */
    float fee = 0f;
    /**
     * When 1 in buy mode, buy_confim opens RechargeActivity instead of validating or placing the
     * order.
     */
    int needRecharge = 0;
    // 买卖列表Adapter
    private DetailAdapter tradeListAdapter;
    /**
     * Info pages for idViewpager, in the order comment, detail, news, recommend as appended by
     * setInvestors.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;
    private FragmentListPagerAdapter klineAdapter;
    /**
     * Child index used on topGroup and group; DETAIL_TIME is the second child of group.
     */
    private static final int DETAIL_TRADE = 0;
    private static final int DETAIL_TIME = 1;
    private MyXAxis detailXAxis;
    private MyYAxis detailLeftAxis;
    private MyYAxis detailRightAxis;
    MyYAxis barLeftAxis;
    MyXAxis barXAxis;
    /**
     * Last price and quantity text used by the steppers, showNoCoupon and the prebuy summary
     * instead of the live field text; the empty-field branches of the steppers also assign them.
     */
    String priceText;
    String timeText;
    String stockCode;
    String stockName;
    private BuyFiveAdapter buyFiveAdapter;
    private SellFiveAdapter sellFiveAdapter;
    FreeCouponAdapter freeCouponAdapter;
    /**
     * Percent change of the latest price from closePrice, set in setBaseInformation and shown with
     * a plus sign when positive.
     */
    private double changeRatio = 0;
    /**
     * The list drawn on the minute chart; showMarkerAt indexes it with a chart position and reads
     * the ratio that setMinitePriceList stored on each item.
     */
    private List<DetailModel.OBJECTBean.MinitePriceListBean> minutePrices = new ArrayList<>();
    /**
     * Daily bars shown by the K-line page. setTInvestHisList refills it, and showKlineAt reads it
     * by position.
     */
    private List<DetailModel.OBJECTBean.TInvestHisListBean> klineData = new ArrayList<>();

    String inAWord;
    String investorsAvatar;

    // 选中的优惠券Id
    String selectedFreeId = "";

    float flagX = 0f;

    boolean hasComments;

    /**
     * One instance, so the object added to the chat manager in onResume is the same one onPause
     * and onDestroy remove.
     */
    private final QuoteRoomListener quoteRoomListener = new QuoteRoomListener(false);

    // True while the listener, chat room and refresh runnable started in onResume are active.
    private boolean quoteRoomJoined = false;

    /**
     * Taken from the "jpush" extra; "1" makes navigateBack rebuild the parent back stack. It
     * becomes null when the extra is absent.
     */
    private String pushType = "0";

    /**
     * Builds the presenter through newPresenter; every use of mPresenter in this class casts it to
     * DetailPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    /**
     * On a switch to landscape it starts LandSpaceDetailActivity with the same name, code and
     * status extras; this activity keeps running underneath. Portrait changes do nothing beyond
     * the superclass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Intent intent = new Intent();
            intent.putExtra("name", stockName);
            intent.putExtra("code", stockCode);
            intent.putExtra("stats", stockStatus);
            intent.setClass(DetailsActivity.this, LandSpaceDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Wires listeners, configures both charts and the text watchers before loadDetail. The
     * presenter callbacks use detailXAxis, barXAxis and the axis fields, which are only assigned
     * in setupDetailChart and setupBarChart.
     */
    @Override
    protected void initData() {
        // Lets the user rotate freely, so onConfigurationChanged can react to landscape.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        setRefreshAndTabListeners();
        setupDetailChart();
        setupBarChart();
        setChartListeners();
        addTextWatchers();
        freeList.setOnItemClickListener(new DetailsItemClickListener(this));
        detailsScrollview.setPull(false);
        if (getIntent() != null) {
            stockCode = getIntent().getStringExtra("code");
            stockName = getIntent().getStringExtra("name");
            stockStatus = getIntent().getStringExtra("stats");
            pushType = getIntent().getStringExtra("jpush");
            // Cuts the name at the first ASCII or full-width opening parenthesis, ASCII checked
            // first: "Name(X)" becomes "Name". Names without either parenthesis stay whole.
            if (stockName != null && stockName.contains("(")) {
                stockName = stockName.substring(0, stockName.indexOf("("));
            } else if (stockName != null && stockName.contains("（")) {
                stockName = stockName.substring(0, stockName.indexOf("（"));
            }
            fanName.setText(stockName);
            ((DetailPresenter) mPresenter).loadDetail(stockCode, null);
        }

        // Created after loadDetail but before any onResume posts mRunnable to it; onPause and
        // onDestroy remove callbacks from this same static handler.
        handler = new DetailMessageHandler(this);
    }

    /**
     * Runs the up-navigation first and then the default back handling, which finishes this
     * activity.
     */
    @Override
    public void onBackPressed() {
        navigateBack();

        super.onBackPressed();
    }

    /**
     * When the up target must be rebuilt as a new task, or the screen came from a push ("1"), it
     * starts the parent chain as a synthesized back stack. Otherwise it navigates up inside the
     * current task.
     */
    private void navigateBack() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || "1".equals(pushType)) {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                            // Navigate up to the closest parent
                    .startActivities();
        } else {
            // This activity is part of this app's task, so simply
            // navigate up to the logical parent activity.
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    /**
     * Pairs the minute line chart with the volume bar chart: each CoupleChartGestureListener gets
     * the other chart as its peer, so the link runs both ways. The touch listeners on each chart
     * handle hiding of the markers.
     */
    private void setChartListeners() {
        detailsTradeList.setOnTouchListener(new ScrollTouchListener(this));
        detailChart.setOnChartValueSelectedListener(new BarChartSelectListener(this));
        barChart.setOnChartValueSelectedListener(new DetailChartSelectListener(this));
        detailChart.setOnTouchListener(new MarkerHideTouchListener(this));
        barChart.setOnTouchListener(new ChartHideTouchListener(this));
        detailChart.setOnChartGestureListener(new CoupleChartGestureListener(detailChart, new Chart[]{barChart}));
        barChart.setOnChartGestureListener(new CoupleChartGestureListener(barChart, new Chart[]{detailChart}));
    }

    /**
     * The DETAIL_TRADE button of topGroup is checked before its listener is attached, so that
     * first check does not reach DetailsCheckedChangeListener.
     */
    private void setRefreshAndTabListeners() {
        refreshView.setOnRefreshListener(new DetailsRefreshListener(this));
        group.setOnCheckedChangeListener(new TradeTabCheckListener(this));
        ((RadioButton)topGroup.getChildAt(DETAIL_TRADE)).setChecked(true);
        topGroup.setOnCheckedChangeListener(new DetailsCheckedChangeListener(this));
    }

    // 成交量柱状图
    private void setupBarChart() {
        // Configures the volume chart: bordered, draggable and zoomable only horizontally, with no
        // legend or x labels. Its left axis starts at 0, sits inside the chart and shows only min
        // and max. The right axis is fully hidden. Data comes later from setMinitePriceList.
        barChart.setDrawBorders(true);
        barChart.setBorderWidth(0.5f);
        barChart.setBorderColor(getResources().getColor(R.color.minute_grayLine));
        barChart.setDescription("");

        // Y scaling stays off on both charts so horizontal zoom is the only scale the coupled
        // gesture listeners have to mirror.
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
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
        barLeftAxis.setAxisMinValue(0f);
        barLeftAxis.setDrawGridLines(false);
        barLeftAxis.setDrawAxisLine(false);
        barLeftAxis.setDrawLabels(true);
        barLeftAxis.setShowOnlyMinMax(true);
        barLeftAxis.setTextSize(7f);
        barLeftAxis.setTextColor(Color.parseColor("#cccccc"));
        barLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        barChart.getAxisRight().setDrawLabels(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setDrawAxisLine(false);

        barChart.animateXY(2000, 2000);

    }

    // 显示图表分时
    private void setupDetailChart() {

        // Configures the minute chart with two axes of 5 forced labels each. The left axis shows
        // prices through DetailsPriceFormatter and the right shows percentages through
        // DetailsPercentFormatter. The line set depends on the right axis, so the plotted values
        // are ratios to closePrice. The right axis does not start at zero because those ratios go
        // below zero on a falling day.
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
        detailXAxis.setTextSize(8f);

        detailLeftAxis = detailChart.getAxisLeft();
        detailLeftAxis.setLabelCount(5, true);
        detailLeftAxis.setDrawLabels(true);
        detailLeftAxis.setDrawAxisLine(false);
        detailLeftAxis.setEnabled(true);
        detailLeftAxis.setDrawGridLines(true);
        detailLeftAxis.setAxisLineColor(Color.parseColor("#19ffffff"));
        detailLeftAxis.setGridColor(Color.parseColor("#19ffffff"));
        detailLeftAxis.setTextSize(7f);
        detailLeftAxis.setTextColor(Color.parseColor("#ff2d41"));
        detailLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        detailLeftAxis.setValueFormatter(new DetailsPriceFormatter(this));
        // The right axis is enabled and kept in detailRightAxis; setBaseInformation later sets its
        // range, base value and limit line.
        detailChart.getAxisRight().setEnabled(true);
        detailRightAxis = detailChart.getAxisRight();
        detailRightAxis.setLabelCount(5, true);
        detailRightAxis.setDrawLabels(true);
        detailRightAxis.setValueFormatter(new DetailsPercentFormatter(this));
        detailRightAxis.setStartAtZero(false);
        detailRightAxis.setDrawGridLines(false);
        detailRightAxis.setDrawAxisLine(false);
        detailRightAxis.setTextSize(7f);
        detailRightAxis.setTextColor(Color.parseColor("#ff2d41"));
        detailRightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);


        detailChart.animateXY(2000, 2000);

    }

    // 实例化Presenter
    protected DetailPresenter newPresenter() {
        // Returns the presenter bound to this view, used by createPresenter.
        return new DetailPresenter(this);
    }

    // 委托申购请求解析

    public void requestBuyOrder() {
        // Fetches the user's purse for a buy order; PreBuyCallback carries the buy flow on once
        // the response arrives. It is reached from prebuy_confim in buy mode.
        addSubscription(ApiClients.mainApi.getUserPurse(),
                new PreBuyCallback(this));
    }

    /**
     * One handler for all the listed ids. The Intent is created up front and used only by the
     * cases that start another activity.
     */
    @OnClick({R.id.details_sell_tv, R.id.details_booking, R.id.details_evaluate,
            R.id.details_more, R.id.details_buy_tv, R.id.container_more, R.id.ll_backimg, R.id.confirm_backimg, R.id.free_img_txt,
            R.id.price_add, R.id.price_reduce, R.id.tv_fenxiang, R.id.tv_chengnuo, R.id.time_add, R.id.time_reduce, R.id.buy_confim,
            R.id.ll_buy_check, R.id.prebuy_confim, R.id.prebuy_close, R.id.ll_refresh, R.id.free_linear_txt, R.id.free_shouxufei, R.id.free_backimg})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            // Lowers the price by 0.01. An empty field first resets to 0.00, which then falls into
            // the "不能为0" branch. Number2 rounds the float result before the limit check: with
            // priceText "0.50" and downLimit 0.45 the field shows 0.49.
            case R.id.price_reduce:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    currentPriceValue = 0;
                    price.setText("0.00");
                    priceText = "0.00";
                } else {
                    // Works from priceText rather than the field text; the price text watcher is
                    // expected to keep priceText in step with the field.
                    currentPriceValue = Float.valueOf(priceText) - 0.01f;
                }
                if (currentPriceValue > 0) {
                    if (Float.valueOf(Number2(currentPriceValue)) >= downLimit) {
                        price.setText(Number2(currentPriceValue));
                    } else {
                        ToastUtils.showShort(this, "不能小于当天的跌停价");
                    }
                } else {
                    ToastUtils.showShort(this, "不能为0");
                    price.setText("0.00");
                }
                // Moves the cursor to the end of the new text so further typing appends.
                price.setSelection(price.getText().length());
                break;

            // Raises the price by 0.01. An empty field starts at 0.01. A value above upLimit is
            // refused with a toast and leaves the field unchanged: with priceText "0.50" and
            // upLimit 0.55 the field shows 0.51.
            case R.id.price_add:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    currentPriceValue = 0.01f;
                    price.setText("0.01");
                    priceText = "0.01";
                } else {
                    currentPriceValue = Float.valueOf(priceText) + 0.01f;
                }

                if (Float.valueOf(Number2(currentPriceValue)) > upLimit) {
                    ToastUtils.showShort(this, "不能大于当天的涨停价");
                } else {
                    price.setText(Number2(currentPriceValue));
                }
                price.setSelection(price.getText().length());
                break;

            // On a subscription day the quantity moves in steps of 1000 with a floor of 1000:
            // "3000" becomes 2000, and "1000" would become 0, so it resets to 1000 and disables
            // the minus button. Otherwise it steps by 1 and shows 0 at the floor.
            case R.id.time_reduce:
                if ("1".equals(isSubscription)) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        currentNum = 1000;
                        time.setText("1000");
                        timeText = "1000";
                    } else {
                        currentNum = Integer.parseInt(timeText) - 1000;
                    }

                    if (currentNum >= 1000) {
                        time.setText(String.valueOf(currentNum));
                    } else {
                        time.setText("1000");
                        timeReduce.setClickable(false);
                    }
                    time.setSelection(time.getText().length());
                } else {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        currentNum = 0;
                        time.setText("");
                        timeText = "0";
                    } else {
                        currentNum = Integer.parseInt(timeText) - 1;
                    }

                    if (currentNum > 0) {
                        time.setText(String.valueOf(currentNum));
                    } else {
                        time.setText("0");
                        timeReduce.setClickable(false);
                    }
                    time.setSelection(time.getText().length());
                }
                break;
            // On a subscription day it adds 1000 with no cap. Otherwise it adds 1: in buy mode
            // without limit, in sell mode only while the result stays at or below sellableNum,
            // e.g. sellableNum 5 with timeText "5" gives a toast.
            case R.id.time_add:
                if ("1".equals(isSubscription)) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        currentNum = 1000;
                        time.setText("1000");
                        timeText = "1000";
                    } else {
                        currentNum = Integer.parseInt(timeText) + 1000;
                    }
                    time.setText(String.valueOf(currentNum));
                    timeReduce.setClickable(true);
                    time.setSelection(time.getText().length());
                } else {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        currentNum = 1;
                        time.setText("1");
                        timeText = "1";
                    } else {
                        currentNum = Integer.parseInt(timeText) + 1;
                    }
                    if ("0".equals(tradeType)) {
                        time.setText(String.valueOf(currentNum));
                        timeReduce.setClickable(true);
                        time.setSelection(time.getText().length());
                    } else if ("1".equals(tradeType)) {
                        if (sellableNum >= currentNum) {
                            timeReduce.setClickable(true);
                            time.setText(String.valueOf(currentNum));
                            time.setSelection(time.getText().length());
                        } else {
                            ToastUtils.showShort(this, "不能大于可卖数量");
                        }
                    }
                }
                break;

            // Picks "no coupon" in the coupon list: clears the selection and recomputes the total
            // through showNoCoupon, then returns to the confirm panel.
            case R.id.free_linear_txt:
                freeShouxufei.setVisibility(View.VISIBLE);
                showNoCoupon();
                confirmLl.setVisibility(View.VISIBLE);
                freeLinear.setVisibility(View.GONE);

                break;

            // Leaves the coupon list without changing the selection.
            case R.id.free_backimg:
                confirmLl.setVisibility(View.VISIBLE);
                freeLinear.setVisibility(View.GONE);
                break;

            // Opens the coupon list with each entry marked "1" only when its packet id equals
            // selectedFreeId, so the list shows the current choice. The tick on the "no coupon"
            // row shows only while freeTxt reads "不使用优惠券".
            case R.id.free_shouxufei:

                if (freeList2.size() > 0) {
                    for (int i = 0; i < freeList2.size(); i++) {
                        if (selectedFreeId.equals(freeList2.get(i).getPacketId())) {
                            freeList2.get(i).setIsSelect("1");
                        } else {
                            freeList2.get(i).setIsSelect("0");
                        }
                    }

                    freeCouponAdapter.notifyDataSetChanged();

                }

                if ("不使用优惠券".equals(freeTxt.getText())) {
                    freetxtSelectImg.setVisibility(View.VISIBLE);
                } else {
                    freetxtSelectImg.setVisibility(View.GONE);
                }

                confirmLl.setVisibility(View.GONE);
                freeLinear.setVisibility(View.VISIBLE);

                break;

            // Toggles the agreement check and makes buyConfim clickable only while it is checked.
            case R.id.ll_buy_check:
                if (checkState == 0) {
                    checkState = 1;
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(
                            R.mipmap.buy_click));
                    buyConfim.setClickable(true);
                } else {
                    checkState = 0;
                    buyConfim.setClickable(false);
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(
                            R.mipmap.buy_noclick));
                }

                break;
            // The current time in milliseconds is appended as a query value, so each open requests
            // a distinct address.
            case R.id.tv_fenxiang:
                // 风险提示函
                intent.putExtra("roadlineThemeUrl", "http://m.timetrade.example/html/tradingRules/risk_prompt.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "风险提示函");
                intent.setClass(DetailsActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_chengnuo:
                // 支付说明
                intent.putExtra("roadlineThemeUrl", "http://m.timetrade.example/html/tradingRules/paymentInstructions.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "支付说明");
                intent.setClass(DetailsActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;

            // Final step of an order. Buy mode first checks needRecharge, then validates and
            // requires a set pay password; sell mode only validates. Both reset the panels and
            // then either place the order directly or open the confirm screen.
            case R.id.buy_confim:

                if ("0".equals(tradeType)) {
                    if (needRecharge == 1) {
                        // 余额不足请充值
                        intent.putExtra("isNessy", String.valueOf(needMoney));
                            intent.setClass(DetailsActivity.this,
                                    RechargeActivity.class);
                            startActivity(intent);
                    } else {

                        if (validateOrderInput()) {
                            if (MyApplication.getInstance().getLoginModel() != null &&
                                    "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                                bottomWave.setVisibility(View.VISIBLE);
                                detailBuyLinear.setVisibility(View.GONE);
                                prebuyLl.setVisibility(View.VISIBLE);
                                confirmLl.setVisibility(View.GONE);

                                // A stored "2hour" time less than 7,200,000 ms (two hours) old
                                // lets the order go straight to the presenter, e.g. stored one
                                // hour ago gives a difference of 3,600,000. The default 0 always
                                // goes to ConfimBuyActivity.
                                if (PrefsUtils.INSTANCE.get("2hour", 0L) > 0 && (System.currentTimeMillis() - PrefsUtils.INSTANCE.get("2hour", 0L)) < 7200000L) {
                                    ((DetailPresenter) mPresenter).buy(stockCode, price.getText().toString(),
                                            timeText, "", selectedFreeId);
                                } else {
                                    intent.putExtra("name", stockName);
                                    intent.putExtra("code", stockCode);
                                    intent.putExtra("price", price.getText().toString().trim());
                                    intent.putExtra("time", time.getText().toString().trim());
                                    if (!StringUtils.isEmpty(selectedFreeId)) {
                                        intent.putExtra("freeId", selectedFreeId);
                                    }
                                    intent.putExtra("isDetail", "1");
                                    intent.setClass(DetailsActivity.this,
                                            ConfimBuyActivity.class);
                                    startActivity(intent);
                                }
                            } else {
                                ToastUtils.showShort(this, "请先设置支付密码");
                                intent.setClass(DetailsActivity.this, SetPayPasswordActivity.class);
                                startActivity(intent);
                            }
                        }
                    }
                } else if ("1".equals(tradeType)) {
                    if (validateOrderInput()) {
                        bottomWave.setVisibility(View.VISIBLE);
                        detailBuyLinear.setVisibility(View.GONE);
                        prebuyLl.setVisibility(View.VISIBLE);
                        confirmLl.setVisibility(View.GONE);

                        if (PrefsUtils.INSTANCE.get("2hour", 0L) > 0 && (System.currentTimeMillis() - PrefsUtils.INSTANCE.get("2hour", 0L)) < 7200000L) {
                            ((DetailPresenter) mPresenter).sell(stockCode, price.getText().toString(),
                                    timeText, "", selectedFreeId);
                        } else {
                            intent.putExtra("name", stockName);
                            intent.putExtra("code", stockCode);
                            intent.putExtra("price", price.getText().toString().trim());
                            intent.putExtra("time", time.getText().toString().trim());
                            if (!StringUtils.isEmpty(selectedFreeId)) {
                                intent.putExtra("freeId", selectedFreeId);
                            }
                            intent.putExtra("isDetail", "1");
                            intent.setClass(DetailsActivity.this,
                                    ConfimSellActivity.class);
                            startActivity(intent);
                        }
                    }
                }
                break;

            // First step of an order. After validation it clears the agreement check. Buy
            // continues in PreBuyCallback. Sell computes its fee here, loads the coupons and shows
            // the confirm panel. Both fill the price and quantity summary.
            case R.id.prebuy_confim:
                if (validateOrderInput()) {
                    checkState = 0;
                    buyConfim.setClickable(false);
                    buyCheck.setBackgroundDrawable(getResources().getDrawable(
                            R.mipmap.buy_noclick));
                    if ("0".equals(tradeType)) {
                        // 买
                        requestBuyOrder();
                    } else if ("1".equals(tradeType)) {
                        // 卖

                        if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null &&
                                !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                            // The fee is price × quantity × rate with a 0.01 minimum: 0.50 × 1000
                            // × rate 0.003 gives 1.50, while 0.01 × 1 × 0.003 gives 0.00003 and so
                            // becomes 0.01. A rate of 0 clears the fee and hides the fee row; a
                            // negative rate leaves fee at its previous value.
                            mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().
                                    getOBJECT().getUserFeeRate());
                            if (mRate > 0) {

                                if (Float.parseFloat(price.getText().toString()) *
                                        Float.parseFloat(time.getText().toString()) * mRate <= 0.01f) {
                                    fee = 0.01f;
                                } else {
                                    fee = Float.parseFloat(price.getText().toString()) *
                                            Float.parseFloat(time.getText().toString()) * mRate;
                                }
                            } else if (mRate == 0) {
                                fee = 0;
                                preBuyShouxufei.setText("");
                                freeShouxufei.setVisibility(View.GONE);
                            }
                        } else {
                            // 卖出费率
                            if (Float.parseFloat(price.getText().toString()) *
                                    Float.parseFloat(time.getText().toString()) * 0.003f <= 0.01f) {
                                fee = 0.01f;
                            } else {
                                fee = Float.parseFloat(price.getText().toString()) *
                                        Float.parseFloat(time.getText().toString()) * 0.003f;
                            }
                        }

                        // The coupon request runs before the panel switch; FreeCouponCallback
                        // fills freeList2 and the totals.
                        requestTradeConfig();
                        prebuyLl.setVisibility(View.GONE);
                        confirmLl.setVisibility(View.VISIBLE);

                        personMoney.setVisibility(View.GONE);
                        llBuyCheck.setVisibility(View.VISIBLE);
                        tvChengnuo.setVisibility(View.VISIBLE);
                        tvFenxiang.setVisibility(View.VISIBLE);
                    }
                    // Uses priceText but the live quantity text, so both lines match what was just
                    // validated only while priceText tracks the field.
                    preBuyPrice.setText(priceText + "元/秒");
                    preBuyTime.setText(time.getText().toString() + "秒");


                }
                break;

            // Needs a login, and opens the sell panel only when holdNum is above 0. It sets
            // tradeType "1", pre-fills the price with currentPrice and restyles the panel with the
            // sell drawables and labels. Logged-out users go to LoginActivity with this class name
            // as "fromPager".
            case R.id.details_sell_tv:
                if (MyApplication.getInstance().isLoggedIn()) {

                    b_2.H(mContext, "DetailSell");

                    if (holdNum > 0) {
                        tradeType = "1";
                        price.setText(currentPrice);
                        bottomWave.setVisibility(View.GONE);
                        detailBuyLinear.setVisibility(View.VISIBLE);

                        price.setBackgroundDrawable(getResources().getDrawable(R.drawable.boder_solid_blue_2px));
                        time.setBackgroundDrawable(getResources().getDrawable(R.drawable.boder_solid_blue_2px));
                        priceAdd.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pre_sell_add1));
                        priceReduce.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pre_sell_reduce1));
                        timeAdd.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pre_sell_add1));
                        timeReduce.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pre_sell_reduce1));
                        popTotalPrice.setBackgroundDrawable(getResources().getDrawable(R.mipmap.sell_pop_icon));
                        sellBuyNumTxt.setText("可转");
                        prebuyConfim.setText("转让");
                        time.setHint("转让数量");
                        prebuyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.fade_btn_blue));
                        buyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.fade_btn_blue));
                        buyConfim.setText("转让");
                    } else {
                        // 卖出
                        ToastUtils.showShort(this, "暂未持有该发行人");
                    }

                } else {
                    intent.putExtra("fromPager",DetailsActivity.class.getName());
                    intent.setClass(DetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            // Opens the buy panel for logged-in users with tradeType "0". The price is pre-filled
            // with a positive currentPrice; otherwise, when upLimit equals downLimit, with that
            // single allowed price, e.g. both 0.5 give "0.5". Otherwise the field is left
            // unchanged.
            case R.id.details_buy_tv:
                if (MyApplication.getInstance().isLoggedIn()) {
                    b_2.H(mContext, "DetailBuy");

                    tradeType = "0";

                    if (!StringUtils.isEmpty(currentPrice) && Float.parseFloat(currentPrice) > 0) {
                        price.setText(currentPrice);
                    } else if (upLimit == downLimit){
                        price.setText(String.valueOf(downLimit));
                    }
                    bottomWave.setVisibility(View.GONE);
                    detailBuyLinear.setVisibility(View.VISIBLE);
                    price.setBackgroundDrawable(getResources().getDrawable(R.drawable.boder_solid_read_2px));
                    time.setBackgroundDrawable(getResources().getDrawable(R.drawable.boder_solid_read_2px));
                    priceAdd.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pre_buy_add));
                    priceReduce.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pre_buy_deep));
                    timeAdd.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pre_buy_add));
                    timeReduce.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pre_buy_deep));
                    popTotalPrice.setBackgroundDrawable(getResources().getDrawable(R.mipmap.pre_buy_mark));
                    sellBuyNumTxt.setText("可购");
                    prebuyConfim.setText("购买");
                    time.setHint("购买数量");
                    prebuyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.fade_btn_red));
                    buyConfim.setBackgroundDrawable(getResources().getDrawable(R.drawable.fade_btn_red));
                    buyConfim.setText("确认支付");


                } else {
                    intent.putExtra("fromPager",DetailsActivity.class.getName());
                    intent.setClass(DetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.prebuy_close:
                bottomWave.setVisibility(View.VISIBLE);
                detailBuyLinear.setVisibility(View.GONE);
                break;

            // Opens WriteOrderActivity with the name, code, current price and a held count of "0";
            // logged-out users are sent to login.
            case R.id.details_booking:

                if (MyApplication.getInstance().isLoggedIn()) {
                    b_2.H(mContext, "DetailOrder");
                    intent.putExtra("name", stockName);
                    intent.putExtra("code", stockCode);
                    intent.putExtra("price", currentPrice);
                    intent.putExtra("haveNum", "0");
                    intent.setClass(DetailsActivity.this, WriteOrderActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("fromPager",DetailsActivity.class.getName());
                    intent.setClass(DetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                break;

            // For a logged-in user it sends the add or remove request and flips isOptional at
            // once. For a logged-out user it opens login and leaves isOptional as it was. The icon
            // and label below are redrawn from isOptional in both cases.
            case R.id.details_evaluate:
                if (MyApplication.getInstance().isLoggedIn()) {
                    if (isOptional) {
                        requestRemoveOptional();
                    } else {
                        b_2.H(mContext, "DetailOptional");
                        requestAddOptional();
                    }
                    isOptional = isOptional ? false : true;
                } else {
                    intent.putExtra("fromPager",DetailsActivity.class.getName());
                    intent.setClass(DetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                if (isOptional) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.optional_delete);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    clickOption.setCompoundDrawables(null, drawable, null, null);
                    clickOption.setText("删除自选");
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.option_add);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    clickOption.setCompoundDrawables(null, drawable, null, null);
                    clickOption.setText("添加自选");
                }
                break;
            // Shows the more-options popup at the bottom right, 15 dp and 43 dp in from the edges
            // as converted to pixels. Its share and comment taps come back to shareListener and
            // commentListener.
            case R.id.details_more:
                // 更多弹窗
                DetailPopupWindow detailPopupWindow = new DetailPopupWindow(this);
                detailPopupWindow.setmSharelistener(this);
                detailPopupWindow.setmCommentListener(this);
                detailPopupWindow.showAtLocation(detailMore, Gravity.BOTTOM | Gravity.RIGHT,
                        (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()),
                        (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43, getResources().getDisplayMetrics()));
                break;
            // Closes the order panel and resets the lower panels to their starting state, as
            // onResume does.
            case R.id.container_more:
                bottomWave.setVisibility(View.VISIBLE);
                detailBuyLinear.setVisibility(View.GONE);
                prebuyLl.setVisibility(View.VISIBLE);
                confirmLl.setVisibility(View.GONE);

                break;

            case R.id.confirm_backimg:
                prebuyLl.setVisibility(View.VISIBLE);
                confirmLl.setVisibility(View.GONE);
                break;

            // Asks the presenter to reload the detail for the same code.
            case R.id.ll_refresh:

                b_2.H(mContext, "DetailRefresh");
                // 刷新
                ((DetailPresenter) mPresenter)
                        .refreshDetail(stockCode);
                break;

            default:
                break;
        }
    }

    // 添加自选
    private void requestAddOptional() {
        // Adds the code to the user's watchlist; AddResultCallback handles the result.
        addSubscription(ApiClients.mainApi.addFavorInvestors(
                stockCode), new AddResultCallback(this));

    }

    // 删除自选
    private void requestRemoveOptional() {
        // Removes the code from the watchlist; DeleteResultCallback handles the result.
        addSubscription(ApiClients.mainApi
                        .cancelFavorInvestors(stockCode),
                new DeleteResultCallback(this));

    }

    /**
     * Shows the trade list. With fewer than 12 entries it pads to 11 rows with "- -" placeholders,
     * e.g. 4 entries give 4 real rows and 7 placeholders. With 12 or more it shows all of them.
     * The adapter colours rows against closePrice.
     */
    @Override
    public void setBuyAndSellerList(List<DetailModel.OBJECTBean.BuyAndSellerListBean> buyAndSellerList) {
        // 买卖数据
        List<DetailModel.OBJECTBean.BuyAndSellerListBean> fiverLists = new ArrayList<>();
        if (buyAndSellerList.size() < 12) {
            for (int i = 1; i <= 11; i++) {
                if (buyAndSellerList.size() >= i) {
                    fiverLists.add(buyAndSellerList.get(i - 1));
                } else {
                    DetailModel.OBJECTBean.BuyAndSellerListBean bean = new DetailModel.OBJECTBean.BuyAndSellerListBean();
                    bean.setNum("         -  -");
                    bean.setPrice("     -  -");
                    bean.setTime("    -  -");
                    fiverLists.add(bean);
                }
            }
        } else {
            fiverLists.addAll(buyAndSellerList);
        }
        tradeListAdapter = new DetailAdapter(this, fiverLists,
                R.layout.list_item_buyandsell);
        tradeListAdapter.setBase(closePrice);
        detailsTradeList.setAdapter(tradeListAdapter);
        // 设置买卖交易监听
        detailsTradeList.setOnItemClickListener(new BuyListItemClickListener(this, fiverLists));
        // Scrolls to the last row. Checking DETAIL_TIME and then DETAIL_TRADE forces a real change
        // on group, so TradeTabCheckListener runs even when DETAIL_TRADE was already checked.
        detailsTradeList.setSelection(fiverLists.size() - 1);

        ((RadioButton)group.getChildAt(DETAIL_TIME)).setChecked(true);
        ((RadioButton)group.getChildAt(DETAIL_TRADE)).setChecked(true);
    }

    /**
     * Always shows exactly five buy levels, first level at the top; missing levels become "- -"
     * rows. The click listener receives the same padded list, so positions line up with the rows.
     */
    @Override
    public void setBuyFiverList(final List<DetailModel.OBJECTBean.BuyFiverListBean> buyFiverList) {
        // 设置5买Adapter
        List<DetailModel.OBJECTBean.BuyFiverListBean> fiverLists = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            if (buyFiverList.size() >= i) {
                fiverLists.add(buyFiverList.get(i - 1));
            } else {
                DetailModel.OBJECTBean.BuyFiverListBean bean = new DetailModel.OBJECTBean.BuyFiverListBean();
                bean.setNum("    - -");
                bean.setPrice("     - -");
                fiverLists.add(bean);
            }
        }
        buyFiveAdapter = new BuyFiveAdapter(this, fiverLists,
                R.layout.list_item_buyfive);
        buyFiveAdapter.setClosePrice(closePrice);
        detailsBuyList.setAdapter(buyFiveAdapter);
        // 设置买点击监听
        detailsBuyList.setOnItemClickListener(new BuyFiverListItemClickListener(this, fiverLists));
    }

    /**
     * Always shows five sell levels in reverse, fifth at the top and first at the bottom next to
     * the buy list. With 2 entries, rows 5, 4 and 3 are placeholders followed by entry 2 and entry
     * 1.
     */
    @Override
    public void setSellFilverList(final List<DetailModel.OBJECTBean.SellFilverListBean> sellFilverList) {
        // 设置5卖Adapter
        List<DetailModel.OBJECTBean.SellFilverListBean> fiverLists = new ArrayList<>();
        for (int i = 5; i >= 1; i--) {
            if (sellFilverList.size() >= i) {
                fiverLists.add(sellFilverList.get(i - 1));
            } else {
                DetailModel.OBJECTBean.SellFilverListBean bean = new DetailModel.OBJECTBean.SellFilverListBean();
                bean.setNum("    - -");
                bean.setPrice("     - -");
                fiverLists.add(bean);
            }
        }
        sellFiveAdapter = new SellFiveAdapter(this, fiverLists,
                R.layout.list_item_sellfive);
        sellFiveAdapter.setClosePrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);
        // Row 0 is the highest shown level, or a placeholder price when fewer than five levels
        // arrived.
        topSellPrice = fiverLists.get(0).getPrice();
        // 设置卖点击监听
        detailsSellList.setOnItemClickListener(new SellFilverListItemClickListener(this, fiverLists));

    }

    // 分时数据
    @Override
    public void setMinitePriceList(List<DetailModel.OBJECTBean.MinitePriceListBean> minitePriceList) {
        // 设置折线图数据
        // minutePrices now refers to the caller's list itself, and showMarkerAt reads the ratios
        // stored on its items below. Every ratio divides by closePrice, so closePrice must hold a
        // nonzero reference price before this runs.
        minutePrices = minitePriceList;

        // Fixed labels mark minute slots 0, 119, 239, 360 and 422 of a 423-slot day, and only the
        // first 423 items are plotted. Each item gets its ratio to closePrice stored and plotted
        // rounded to four places: close 0.50 and price 0.55 give 0.1000. A volume that is empty or
        // formats to "0" becomes a 0 bar, e.g. "0.4".
        ArrayList<String> times = new ArrayList<>();
        ArrayList<Entry> vals = new ArrayList<>();
        ArrayList<BarEntry> earn = new ArrayList<>();
        SparseArray<String> xLabList = new SparseArray<>();
        xLabList.put(0, "09:30");
        xLabList.put(119, "11:30/13:00");
        xLabList.put(239, "15:00/18:00");
        xLabList.put(360, "20:00");
        xLabList.put(422, "21:00");

        detailXAxis.setXLabels(xLabList);
        barXAxis.setXLabels(xLabList);

        for (int i = 0; i < minitePriceList.size(); i++) {
            if (i < 423) {
                minitePriceList.get(i).setRadio((Float.parseFloat(minitePriceList.get(i).getPrice()) - closePrice)/ closePrice);
                times.add(minitePriceList.get(i).getTime());
                float price = new BigDecimal((Float.parseFloat(minitePriceList.get(i).getPrice()) - closePrice) / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                vals.add(new Entry(price, i));

                // The empty-string test comes first, so parseFloat is never reached for an empty
                // volume.
                if ("".equals(minitePriceList.get(i).getBuyAndSell()) || "0".equals(formatInteger(Float.parseFloat(minitePriceList.get(i).getBuyAndSell())))) {
                    earn.add(new BarEntry(0, i));
                } else {
                    earn.add(new BarEntry(Float.parseFloat(minitePriceList.get(i).getBuyAndSell()), i));
                }
            }
        }

        // The left marker gets closePrice, and the line chart gets the same list as its markers,
        // so the markers and showMarkerAt read the same items.
        MyLeftMarkerView mv_left = new MyLeftMarkerView(this, R.layout.custom_marker_view, false, closePrice);
        MyRightMarkerView mv_right = new MyRightMarkerView(this, R.layout.custom_marker_view, false);
        MyXMarkerView mv_x = new MyXMarkerView(this, R.layout.custom_marker_view);
        detailChart.setMarker(mv_left, mv_right, mv_x, minitePriceList);
        // 柱状图
        BarDataSet set2 = new BarDataSet(earn, "成交量");
        set2.f(10f);
        set2.L(Color.rgb(212, 251, 255));
        set2.s(false);
        set2.r(true);
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(4, 193, 146));
        colors.add(Color.rgb(212, 45, 65));
        set2.j(colors);

        // 线
        LineDataSet set1 = new LineDataSet(vals, "DataSet Line");
        set1.i(0f);
        set1.v(false);
        set1.u(false);
        set1.setLineWidth(1f);
        set1.k(0.3f);
        set1.L(Color.rgb(212, 251, 255));
        set1.b(10f, 5f, 0f); // 虚线
        set1.setColor(Color.rgb(212, 251, 255));
        set1.setAxisDependency(detailRightAxis.getAxisDependency());
        set1.v(false);
        // create a data object with the datasets
        LineData data1 = new LineData(new String[423], set1);
        data1.s(false);
        detailChart.setData(data1);

        BarData data = new BarData(new String[423], set2);
        barChart.setData(data);

        // Aligns the bar chart's offsets to the line chart before the viewport and scroll calls,
        // so both charts line up on the same x positions.
        syncChartViewports();

        detailChart.getViewPortHandler().t(3f);
        barChart.getViewPortHandler().t(3f);

        // Scrolls both charts to the latest minute so the newest point is visible.
        detailChart.moveViewToX(minitePriceList.size() - 1);
        barChart.moveViewToX(minitePriceList.size() - 1);
        detailChart.invalidate();
        barChart.invalidate();

    }

    // 行情基本信息
    @Override
    public void setBaseInformation(final DetailModel.OBJECTBean.BaseInformationBean baseInformation) {
        // Null input, a missing open price or status "0" is replaced by a bean of zero prices with
        // flag 10. closePrice is the close when present and nonzero, else the open when nonzero,
        // else the latest price. With close 0.50 and price 0.55 the ratio is 10, shown as
        // "+10.00%".
        String circulatingTime = "0秒";
        if (baseInformation != null && baseInformation.getCirculatingTime() != null) {
            circulatingTime = baseInformation.getCirculatingTime();
        }

        DetailModel.OBJECTBean.BaseInformationBean baseInformation1;
        if (baseInformation == null || baseInformation.getOpenPrice() == null
                || "0".equals(stockStatus)) {
            baseInformation1 = new DetailModel.OBJECTBean.BaseInformationBean();
            baseInformation1.setOpenPrice("0.00");
            baseInformation1.setPrice("0.00");
            baseInformation1.setLowestPrice("0.00");
            baseInformation1.setAveragePrice("0.00");
            baseInformation1.setHigestPrice("0.00");
            baseInformation1.setAddPrice("0.00");
            baseInformation1.setChangeMoney("0.00");
            baseInformation1.setChangPoint("0.00");
            baseInformation1.setUplowFlag(10);
            baseInformation1.setTurnoverNum("0.0万秒");
            baseInformation1.setInvestorsPrice("0.0亿元");
        } else {
            baseInformation1 = baseInformation;
        }

        // When both close and open are empty, closePrice and changeRatio keep their previous
        // values. In the zero bean the price 0 becomes closePrice, so the ratio is 0/0, which
        // Number2 shows as 0.00 when it formats as "NaN".
        if (StringUtils.isEmpty(baseInformation1.getClosePrice()) || Float.parseFloat(baseInformation1.getClosePrice()) == 0) {
            if (!StringUtils.isEmpty(baseInformation1.getOpenPrice())) {
                if (Float.parseFloat(baseInformation1.getOpenPrice()) != 0) {
                    closePrice = Float.parseFloat(baseInformation1.getOpenPrice());
                } else {
                    closePrice = Float.parseFloat(baseInformation1.getPrice());
                }
                // 涨跌幅
                changeRatio = (Float.parseFloat(baseInformation1.getPrice()) - closePrice) * 100 / closePrice;
            }
        } else {
            closePrice = Float.parseFloat(baseInformation1.getClosePrice());
            // 涨跌幅
            changeRatio = (Float.parseFloat(baseInformation1.getPrice()) - closePrice) * 100 / closePrice;

        }

        currentPrice = baseInformation1.getPrice();

        float price;
        if (!StringUtils.isEmpty(baseInformation1.getPrice())) {
            price = Float.parseFloat(baseInformation1.getPrice());
        } else {
            price = 0;
        }

        float lowestPrice;
        if (!StringUtils.isEmpty(baseInformation1.getLowestPrice())) {
            lowestPrice = Float.parseFloat(baseInformation1.getLowestPrice());
        } else {
            lowestPrice = 0;
        }

        float higestPrice;
        if (!StringUtils.isEmpty(baseInformation1.getHigestPrice())) {
            higestPrice = Float.parseFloat(baseInformation1.getHigestPrice());
        } else {
            higestPrice = 0;
        }

        float openPrice;
        if (!StringUtils.isEmpty(baseInformation1.getOpenPrice())) {
            openPrice = Float.parseFloat(baseInformation1.getOpenPrice());
        } else {
            openPrice = 0;
        }

        // Price colours follow a fixed rule against closePrice: green below, white equal, red
        // above. The same rule is applied to the open, high and low fields below.
        if (price < closePrice) {
            Drawable drawable = getResources().getDrawable(R.mipmap.down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTopNewPrice.setCompoundDrawables(null, null, drawable, null);
            tvTopNewPrice.setTextColor(getResources().getColor(R.color.green));
            tvTopUpnumPrice.setTextColor(getResources().getColor(R.color.green));
            tvTopUpradioPrice.setTextColor(getResources().getColor(R.color.green));
            tvNewPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (price == closePrice) {
            tvTopNewPrice.setCompoundDrawables(null, null, null, null);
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
        if (openPrice < closePrice) {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (openPrice > closePrice) {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvTodayPrice.setTextColor(getResources().getColor(R.color.white));
        }

        if (higestPrice < closePrice) {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (higestPrice > closePrice) {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvHeightPrice.setTextColor(getResources().getColor(R.color.white));
        }
        if (lowestPrice < closePrice) {
            tvLowPrice.setTextColor(getResources().getColor(R.color.green));
        } else if (lowestPrice > closePrice) {
            tvLowPrice.setTextColor(getResources().getColor(R.color.red_text));
        } else {
            tvLowPrice.setTextColor(getResources().getColor(R.color.white));
        }
        // Status "0" shows "申购中" in place of the price.
        if (!"0".equals(stockStatus)) {
            tvTopNewPrice.setText(baseInformation1.getPrice());
        } else {
            tvTopNewPrice.setText("申购中");
        }
        tvTopUpnumPrice.setText(baseInformation1.getAddPrice());
        if (changeRatio > 0) {
            tvTopUpradioPrice.setText("+" + Number2(changeRatio) + "%");
        } else {
            tvTopUpradioPrice.setText(Number2(changeRatio) + "%");
        }
        // Shows the per-second price scaled to an hour: 0.55 × 3600 gives "1980.00 元/小时".
        tvNewPrice.setText(Number2(price * 3600f) + " 元/小时");
        tvTodayPrice.setText(baseInformation1.getOpenPrice());
        tvHeightPrice.setText(baseInformation1.getHigestPrice());
        tvLowPrice.setText(baseInformation1.getLowestPrice());
        tvChangeNum.setText(baseInformation1.getChangPoint());
        tvAveragePrice.setText(baseInformation1.getAveragePrice() + "元/秒");
        // Turnover is shown in units of 10,000 with one decimal, e.g. 123456 becomes "12.3 万元"; a
        // raw string over nine characters shrinks the text.
        tvChangePrice.setText(formatOneDecimal(Float.parseFloat(baseInformation1.getChangeMoney()) / 10000) + " 万元");
        tvPersonPrice.setText(baseInformation1.getInvestorsPrice());
        tvLiutongTime.setText(circulatingTime);
        tvTradeNum.setText(baseInformation1.getTurnoverNum());
        if (baseInformation1.getChangeMoney().length() > 9) {
            tvChangePrice.setTextSize(9f);
        }

        barLeftAxis.setShowOnlyMinMax(true);
        detailLeftAxis.setYOffset(5f);
        detailLeftAxis.setXOffset(1f);
        detailRightAxis.setYOffset(5f);
        detailRightAxis.setXOffset(1f);
        barLeftAxis.setShowMaxAndUnit("成交量");

        // The flag sets the chart range. 100 allows ±100%: the right axis spans -1 to 1 and the
        // left levels sit at 0, close ± 50% and twice close. The dashed limit line at 0 on the
        // right axis marks closePrice.
        if (baseInformation1.getUplowFlag() == 100f) {
            LimitLine ll = new LimitLine(0f);
            ll.setLineWidth(0.5f);
            ll.setLineColor(getResources().getColor(R.color.minute_yellow));
            ll.enableDashedLine(10f, 10f, 0f);
            detailRightAxis.addLimitLine(ll);
            detailLeftAxis.setBaseValue(closePrice);
            detailRightAxis.setBaseValue(0f);
            detailRightAxis.setAxisMaxValue(1f);
            detailRightAxis.setAxisMinValue(-1f);
            detailLeftAxis.setLowprice(0f);
            detailLeftAxis.setMiddlePrice(closePrice + closePrice * 0.5f);
            detailLeftAxis.setMiddlePrice1(closePrice - closePrice * 0.5f);
            detailLeftAxis.setTenPrice(closePrice + closePrice * 1.0f);
            detailRightAxis.setLowprice(1f);
            detailRightAxis.setMiddlePrice(0.5f);
            detailRightAxis.setMiddlePrice1(0.5f);
            detailRightAxis.setTenPrice(1f);
        } else if (baseInformation1.getUplowFlag() == 10f) {
            if (closePrice > 0) {
                LimitLine ll = new LimitLine(0f);
                ll.setLineWidth(0.5f);
                ll.setLineColor(getResources().getColor(R.color.minute_yellow));
                ll.enableDashedLine(10f, 10f, 0f);
                detailRightAxis.addLimitLine(ll);
                float tenPrice;
                float fivePrice;
                float tenUpDown;
                float fiveUpDown;
                if (new BigDecimal(closePrice * 0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() >
                        new BigDecimal(new BigDecimal(closePrice * 0.1f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).
                                setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()) {
                    tenPrice = new BigDecimal(closePrice * 0.1f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                } else {
                    tenPrice = new BigDecimal(new BigDecimal(closePrice * 0.1f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).
                            setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                }

                if (new BigDecimal(closePrice * 0.05f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() >
                        new BigDecimal(new BigDecimal(closePrice * 0.05f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).
                                setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()) {
                    fivePrice = new BigDecimal(closePrice * 0.05f).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                } else {
                    fivePrice = new BigDecimal(new BigDecimal(closePrice * 0.05f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue()).
                            setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                }

                detailLeftAxis.setBaseValue(closePrice);
                detailRightAxis.setBaseValue(0f);
                // The same keep-the-larger rounding, at four places, turns the cent steps back
                // into ratios for the right axis.
                if (new BigDecimal(tenPrice / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() >
                        new BigDecimal(new BigDecimal(tenPrice / closePrice)
                                .setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue()) {
                    tenUpDown = new BigDecimal(tenPrice / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                } else {
                    tenUpDown = new BigDecimal(new BigDecimal(tenPrice / closePrice)
                            .setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                }

                if (new BigDecimal(fivePrice / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue() >
                        new BigDecimal(new BigDecimal(fivePrice / closePrice)
                                .setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue()) {
                    fiveUpDown = new BigDecimal(fivePrice / closePrice).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                } else {
                    fiveUpDown = new BigDecimal(new BigDecimal(fivePrice / closePrice)
                            .setScale(5, BigDecimal.ROUND_HALF_UP).floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
                }

                detailRightAxis.setAxisMaxValue(tenUpDown);
                detailRightAxis.setAxisMinValue(-tenUpDown);
                detailLeftAxis.setLowprice(closePrice - tenPrice);
                detailLeftAxis.setMiddlePrice(closePrice + fivePrice);
                detailLeftAxis.setMiddlePrice1(closePrice - fivePrice);
                detailLeftAxis.setTenPrice(tenPrice + closePrice);
                detailRightAxis.setLowprice(tenUpDown);
                detailRightAxis.setMiddlePrice(fiveUpDown);
                detailRightAxis.setMiddlePrice1(fiveUpDown);
                detailRightAxis.setTenPrice(tenUpDown);
            } else {
                detailLeftAxis.setBaseValue(0f);
                detailRightAxis.setBaseValue(0f);
                detailRightAxis.setAxisMaxValue(0f);
                detailRightAxis.setAxisMinValue(0f);
                detailLeftAxis.setLowprice(0f);
                detailLeftAxis.setMiddlePrice(0f);
                detailLeftAxis.setMiddlePrice1(0f);
                detailLeftAxis.setTenPrice(0f);
                detailRightAxis.setLowprice(0f);
                detailRightAxis.setMiddlePrice(0f);
                detailRightAxis.setMiddlePrice1(0f);
                detailRightAxis.setTenPrice(0f);
            }
        } else {
            LimitLine ll = new LimitLine(0f);
            ll.setLineWidth(0.5f);
            ll.setLineColor(getResources().getColor(R.color.minute_yellow));
            ll.enableDashedLine(10f, 10f, 0f);
            detailRightAxis.addLimitLine(ll);
            detailLeftAxis.setBaseValue(closePrice);
            detailRightAxis.setBaseValue(0f);
            detailRightAxis.setAxisMaxValue(baseInformation1.getUplowFlag() / 100f);
            detailRightAxis.setAxisMinValue(-baseInformation1.getUplowFlag() / 100f);
            detailLeftAxis.setLowprice(closePrice - closePrice * baseInformation1.getUplowFlag() / 100);
            detailLeftAxis.setMiddlePrice(closePrice + closePrice * baseInformation1.getUplowFlag() / 200);
            detailLeftAxis.setMiddlePrice1(closePrice - closePrice * baseInformation1.getUplowFlag() / 200);
            detailLeftAxis.setTenPrice(closePrice + closePrice * baseInformation1.getUplowFlag() / 100);
            detailRightAxis.setLowprice(baseInformation1.getUplowFlag() / 100f);
            detailRightAxis.setMiddlePrice(baseInformation1.getUplowFlag() / 200f);
            detailRightAxis.setMiddlePrice1(baseInformation1.getUplowFlag() / 200f);
            detailRightAxis.setTenPrice(baseInformation1.getUplowFlag() / 100f);
        }
    }

    /**
     * A null input becomes an empty bean. A non-null status replaces stockStatus, which onResume
     * and onDestroy check for live updates. It then builds the four info fragments, gives only the
     * detail page the code and bean as arguments, and sets the pager.
     */
    @Override
    public void setInvestors(DetailModel.OBJECTBean.InvestorsBean investors) {
        DetailModel.OBJECTBean.InvestorsBean investors1;
        if (investors == null) {
            investors1 = new DetailModel.OBJECTBean.InvestorsBean();
        } else {
            investors1 = investors;
        }
        inAWord = investors1.getInAWord();
        if (investors1.getInvestorsStatus() != null) {
            stockStatus = investors1.getInvestorsStatus();
        }
        investorsAvatar = investors1.getInvestorsAvatar();

        DetailFragment detailFragment = new DetailFragment(idViewpager);
        NewsFragment newsFragment = new NewsFragment(idViewpager, stockCode);
        RecommentFragment recommentFragment = new RecommentFragment(idViewpager, stockCode);
        CommentFragment commentFragment = new CommentFragment(idViewpager, stockCode, stockName);
        // 传递参数
        Bundle bundle = new Bundle();
        bundle.putString("code", stockCode);
        bundle.putSerializable("data", investors1);
        detailFragment.setArguments(bundle);
        fragments.add(commentFragment);
        fragments.add(detailFragment);
        fragments.add(newsFragment);
        fragments.add(recommentFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),
                fragments);
        idViewpager.setAdapter(pagerAdapter);
        setupViewPager();
    }

    /**
     * Connects the page listener and the tab listener between idViewpager and detailGroup, and
     * requests the evaluations that CommentCallback handles.
     */
    private void setupViewPager() {
        idViewpager.setOnPageChangeListener(new DetailPageChangeListener(this));
        detailGroup.setOnCheckedChangeListener(new DetailTabCheckListener(this));
        addSubscription(ApiClients.mainApi
                        .getInvestorsEvaluations(
                                stockCode, "1", "6"),
                new CommentCallback(this));
    }

    // K线图

    @Override
    public void setTInvestHisList(List<DetailModel.OBJECTBean.TInvestHisListBean> tInvestHisList) {
        // Copies the list into klineData after clearing it, so the caller's list can be reused.
        // The first call builds the single non-scrolling K-line page; later calls update that page
        // in place.
        klineData.clear();
        klineData.addAll(tInvestHisList);
        if (klineAdapter != null) {
            // Later days (a push, a refresh) go to the page shown: a new adapter would drop its view.
            ((DetailKlineFragment) klineAdapter.getItem(0)).setKlineList(klineData);
            return;
        }
        DetailKlineFragment detailKlineFragment = new DetailKlineFragment(kchartViewpager, stockCode);
        List<BaseFragment> klineFragment = new ArrayList<>();
        klineFragment.add(detailKlineFragment);
        klineAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),
                klineFragment);
        kchartViewpager.setAdapter(klineAdapter);
        kchartViewpager.setNoScrollble(true);
        ((DetailKlineFragment) klineAdapter.getItem(0)).setKlineList(klineData);
    }

    /**
     * Works on a copy of klineData because setTInvestHisList clears klineData before adding, so
     * passing klineData itself would leave it empty. A pushed day replaces the bar at index only
     * when the dates match; a null date or an index out of range appends.
     */
    public void addKlineData(int index, DetailModel.OBJECTBean.TInvestHisListBean tInvestHis) {
        // A pushed day replaces the bar at index when it is the same day, else it is added.
        List<DetailModel.OBJECTBean.TInvestHisListBean> list = new ArrayList<>(klineData);
        if (index >= 0 && index < list.size() && tInvestHis.getInvestorsDate() != null
                && tInvestHis.getInvestorsDate().equals(list.get(index).getInvestorsDate())) {
            list.set(index, tInvestHis);
        } else {
            list.add(tInvestHis);
        }
        setTInvestHisList(list);
    }

    /**
     * Formats to two decimals with DecimalFormat's default half-even rounding, e.g. 0.125 gives
     * "0.12", and turns "NaN" into "0.00". The steppers parse its output back to compare against
     * the limits.
     */
    public String Number2(double number) {
        DecimalFormat decimal = new DecimalFormat("#0.00");
        String result = decimal.format(number);

        String tmp = result;

        if ("NaN".equals(tmp)) {
            result = "0.00";
        }

        return result;
    }

    /**
     * One-decimal variant of Number2, e.g. 12.345 gives "12.3"; "NaN" becomes "0.0".
     */
    public String formatOneDecimal(double r) {
        DecimalFormat df;
        df = new DecimalFormat("#0.0");
        String price = df.format(r);

        String tmpPrice = price;

        if ("NaN".equals(tmpPrice)) {
            price = "0.0";
        }
        return price;
    }

    /**
     * Rounds to a whole number with half-even rounding, so 0.4 and 0.5 both give "0" and 2.5 gives
     * "2"; "NaN" becomes "0.0". setMinitePriceList uses it to treat volumes that round to 0 as
     * empty.
     */
    public String formatInteger(double r) {
        DecimalFormat df = new DecimalFormat("#0");
        // 调用 DecimalFormat对象的format方法进行转换
        String num = df.format(r);

        String tmpNum = num;

        if ("NaN".equals(tmpNum)) {
            num = "0.0";
        }
        return num;
    }

    // 让分时图与柱状图的左右边距对齐
    private void syncChartViewports() {
        // Reads two viewport values from each chart and the bar chart's bottom value. When the bar
        // chart's value is not smaller it adds extra offset to the line chart and adopts that
        // value. It then applies the resulting left and right values, a top of 5 and the bar
        // bottom to the bar chart.
        float detailsLeft = detailChart.getViewPortHandler().hC();
        float barLeft = barChart.getViewPortHandler().hC();
        float detailsRight = detailChart.getViewPortHandler().hD();
        float barRight = barChart.getViewPortHandler().hD();
        float bottom = barChart.getViewPortHandler().hF();

        if (!(barLeft < detailsLeft)) {
            detailChart.setExtraLeftOffset(com.github.mikephil.charting.j.g.p(barLeft - detailsLeft));
            detailsLeft = barLeft;
        }

        if (!(barRight < detailsRight)) {
            detailChart.setExtraRightOffset(com.github.mikephil.charting.j.g.p(barRight));
            detailsRight = barRight;
        }

        barChart.setViewPortOffsets(detailsLeft, 5f, detailsRight, bottom);

    }

    /**
     * 分享弹窗
     *
     * @param url
     * @param text
     */
    private void showShareDialog(String url, String text) {
        // Opens the share sheet with the issuer name as title and the given address as title link,
        // link and site link. It adds a group-chat entry with its own logo and click listener, and
        // passes the text and address to ShareCustomizeListener for per-platform changes.
        OneKeyShare oneKeyShare = new OneKeyShare();
        oneKeyShare.disableSSOWhenAuthorize();
        oneKeyShare.setTitle(stockName);
        oneKeyShare.setTitleUrl(url);
        oneKeyShare.setText(text);
        oneKeyShare.setUrl(url);
        oneKeyShare.setSilent(false);
        oneKeyShare.setSite("时光集");
        oneKeyShare.setSiteUrl(url);
        oneKeyShare.setCustomerLogo(BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.group_share), "群聊", new GroupChatShareClickListener(DetailsActivity.this));
        oneKeyShare.setShareContentCustomizeCallback(new ShareCustomizeListener(DetailsActivity.this, text, url));
        oneKeyShare.show(DetailsActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The polling flag is cleared first, so anything checking it sees the stop even when no
        // chat room was joined.
        isPolling = false;
        b_2.onPause(this);
        // This undoes exactly what onResume started, even if the status changed since. mRunnable
        // is nulled, so it is not removed a second time.
        if (quoteRoomJoined) {
            quoteRoomJoined = false;
            EMClient.getInstance().chatManager().removeMessageListener(quoteRoomListener);
            ((DetailPresenter) mPresenter).exitChatRoom();

            if (mRunnable != null) {
                handler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
        }
    }

    /**
     * Unlike onPause it checks stockStatus, not quoteRoomJoined, to undo the listener and chat
     * room. After onPause has run, mRunnable is already null, so the null check skips the callback
     * removal.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPolling = false;
        if (!"0".equals(stockStatus)) {
            EMClient.getInstance().chatManager().removeMessageListener(quoteRoomListener);
            ((DetailPresenter) mPresenter).exitChatRoom();

            if (mRunnable != null) {
                handler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
        }
    }

    // 验证委托输入
    private boolean validateOrderInput() {
        // Checks run in order and only the first failure shows a toast. In sell mode with
        // sellableNum 500, a quantity of 600 fails with "不能大于可卖数量". On a subscription day 1500
        // fails the multiple-of-1000 rule and 2000 passes it. The price is compared with both
        // daily limits last.
        boolean result = false;
        if (StringUtils.isEmpty(price.getText().toString().trim())) {
            ToastUtils.showShort(DetailsActivity.this, "价格不能为空");
        } else if (StringUtils.isEmpty(time.getText().toString().trim())) {
            ToastUtils.showShort(DetailsActivity.this, "时间不能为空");
        } else if (StringUtils.isEmpty(stockName)||StringUtils.isEmpty(stockCode)) {
            ToastUtils.showShort(DetailsActivity.this, "发行人或代码不能为空");
        } else if (Float.parseFloat(price.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(DetailsActivity.this, "价格不能为0");
        } else if (Float.parseFloat(time.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(DetailsActivity.this, "时间不能为0");
        } else if ("1".equals(tradeType) && Float.parseFloat(time.getText().toString().trim()) > sellableNum) {
            ToastUtils.showShort(DetailsActivity.this, "不能大于可卖数量");
        } else if (Float.parseFloat(time.getText().toString().trim()) > 10000000) {
            ToastUtils.showShort(DetailsActivity.this, "单笔委托不能超过1000万秒");
        } else if ("1".equals(isSubscription) && Integer.parseInt(time.getText().toString().trim()) < 1000) {
            ToastUtils.showShort(DetailsActivity.this, "申购日委托不小1000秒");
        } else if ("1".equals(isSubscription) && (Integer.parseInt(time.getText().toString().trim()) % 1000 != 0)) {
            ToastUtils.showShort(DetailsActivity.this, "申购日委托必须是1000秒的倍数");
        } else if (Float.parseFloat(price.getText().toString()) < downLimit){
            ToastUtils.showShort(DetailsActivity.this, "不能小于当天的跌停价");
        } else if (Float.parseFloat(price.getText().toString()) > upLimit){
            ToastUtils.showShort(DetailsActivity.this, "不能大于当天的涨停价");
        } else {
            result = true;
        }

        return result;
    }

    // 添加输入监听
    private void addTextWatchers() {
        // Attaches the watchers that follow the price and quantity fields as the user types.
        price.addTextChangedListener(new PriceTextWatcher(this));
        time.addTextChangedListener(new AmountTextWatcher(this));
    }

    /**
     * Rounds half-up to two places and then groups thousands, e.g. 12345.678 gives "12,345.68".
     */
    public static String formatMoney(float number) {
        BigDecimal b = new BigDecimal(number);
        float decimal = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(decimal);
    }

    /**
     * Only for logged-in users; the parameter shadows the tradeType field and is sent as given,
     * and CanBuyNumCallback handles the reply.
     */
    final void requestSubscribe(String tradeType) {
        if (MyApplication.getInstance().isLoggedIn()) {
            ((DetailPresenter) mPresenter)
                    .addSubscription(ApiClients.mainApi
                                    .getCanBuyTime(tradeType, stockCode),
                            new CanBuyNumCallback(this));
        }
    }

    /**
     * Coupons shown in the coupon list; the free_shouxufei click marks each entry against
     * selectedFreeId before the list opens.
     */
    List<FreeListModel.LISTBean> freeList2 = new ArrayList<>();

    /**
     * The no-coupon state: no coupon id is sent, and the total is quantity × price + fee, so
     * 1000 × 0.50 + 1.50 gives 501.50元. It is computed from timeText and priceText, not from the
     * field text.
     */
    final void showNoCoupon() {
        selectedFreeId = "";
        freeTxt.setText("不使用优惠券");
        // Uses the fee last stored in the field, which the sell branch of prebuy_confim sets
        // before the coupons are requested.
        totalAmount = Float.parseFloat(timeText) * Float.parseFloat(priceText) + fee;
        preBuyJinge.setText(formatMoney(totalAmount) + "元");
        preBuyShouxufei.setText("(含交易手续费" + formatMoney(fee) + "元)");
    }

    /**
     * Fetches the user's fee coupons; FreeCouponCallback takes over once they arrive.
     */
    final void requestTradeConfig() {
            addSubscription(ApiClients.mainApi.getUserFeeCoupons(),
                    new FreeCouponCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resets the bottom panels so coming back from a confirm or login screen shows the plain
        // detail view.
        bottomWave.setVisibility(View.VISIBLE);
        detailBuyLinear.setVisibility(View.GONE);
        prebuyLl.setVisibility(View.VISIBLE);
        confirmLl.setVisibility(View.GONE);
        // The seconds request needs a login; the price request runs every time, and
        // PriceRefreshCallback handles it.
        if (MyApplication.getInstance().isLoggedIn()) {
            addSubscription(ApiClients.mainApi
                            .getProductSeconds(stockCode),
                    new SecondsCallback(this));
        }
        ((DetailPresenter) mPresenter).addSubscription(ApiClients.mainApi
                .getProductByCode(stockCode), new PriceRefreshCallback(this));

        // For any status other than "0" it starts live updates: it marks them joined for onPause,
        // adds the message listener, joins the chat room and posts QuoteRefreshRunnable after
        // 65,000 ms (65 s).
        if (!"0".equals(stockStatus)) {
            isPolling = true;
            quoteRoomJoined = true;
            EMClient.getInstance().chatManager().addMessageListener(quoteRoomListener);
            ((DetailPresenter) mPresenter).joinChatRoom(stockCode);

            mRunnable = new QuoteRefreshRunnable(this);
            handler.postDelayed(mRunnable, 65000);
        }
        b_2.onResume(this);
        // The title shows "name(code)" only when a code is present, and the top tab is forced back
        // to DETAIL_TRADE.
        if (!StringUtils.isEmpty(stockCode)) {
            detailsTv.setText(stockName + "(" + stockCode + ")");
            ((RadioButton)topGroup.getChildAt(DETAIL_TRADE)).setChecked(true);
        }
        refreshOptionalState();

    }

    // 自选状态请求解析
    private void refreshOptionalState() {
        // Logged-in users get their watchlist state from the server through
        // OptionalStatusCallback. Logged-out users are reset to "not in watchlist" with the add
        // icon and label.
        if (MyApplication.getInstance().isLoggedIn()) {
            addSubscription(ApiClients.mainApi
                            .checkOptional(stockCode),
                    new OptionalStatusCallback(this));
        } else {
            isOptional = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.option_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            clickOption.setCompoundDrawables(null, drawable, null, null);
            clickOption.setText("添加自选");
        }
    }

    @Override
    public void commentListener() {
        Intent intent = new Intent();
        if (MyApplication.getInstance().isLoggedIn()) {
            intent.putExtra("name", stockName);
            intent.putExtra("code", stockCode);
            intent.setClass(DetailsActivity.this,
                    WriteCommentActivity.class);
            startActivity(intent);
        } else {
            intent.putExtra("fromPager",DetailsActivity.class.getName());
            intent.setClass(DetailsActivity.this, LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void shareListener() {
        showShareDialog("http://m.timetrade.example/quoBrief?code=" + stockCode,
                "时间交易-就上时光集");
    }

    /**
     * Fills the minute marker from minutePrices at the chart position. With close 0.50 and price
     * "0.55" it shows a difference of 0.0500 and a ratio of 10.00%, in red. A ratio below 0 is
     * green and exactly 0 uses the normal text colour.
     */
    public void showMarkerAt(int position) {

        markerLinear.setVisibility(View.VISIBLE);
        tvMarkerPrice.setText(minutePrices.get(position).getPrice());

        tvMarkerNum.setText(String.valueOf(new DecimalFormat("#0.0000")
                .format(Math.abs(closePrice - Float.parseFloat(minutePrices.get(position).getPrice())))));
        tvMarkerRadio.setText(new DecimalFormat("#0.00")
                .format(minutePrices.get(position).getRadio() * 100)+ "%");

        if (minutePrices.get(position).getRadio() > 0) {
            tvMarkerPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvMarkerNum.setTextColor(getResources().getColor(R.color.red_text));
            tvMarkerRadio.setTextColor(getResources().getColor(R.color.red_text));
        } else if (minutePrices.get(position).getRadio() < 0){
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
     * Takes a 1-based position and decrements it first, so 1 shows klineData[0] and 0 would index
     * -1.
     */
    public void showKlineAt(int position) {

        --position;
        k_ll.setVisibility(View.VISIBLE);
        kOpen.setText(klineData.get(position).getInvestorsOpenPrice());
        kHigh.setText(klineData.get(position).getInvestorsHighestPrice());
        kLow.setText(klineData.get(position).getInvestorsLowestPrice());
        kClose.setText(klineData.get(position).getInvestorsClosePrice());
        kIncrease.setText(klineData.get(position).getUplowPrice());
        kVolume.setText(klineData.get(position).getInvestorsAllNum());
        kMoney.setText(klineData.get(position).getInvestorsAllMoney());
        kTime.setText(klineData.get(position).getInvestorsDate());

    }

    @Override
    public void refreshData() {
        Intent intent = new Intent();
        intent.putExtra("name", stockName);
        intent.putExtra("code", stockCode);
        intent.putExtra("price", price.getText().toString().trim());
        intent.putExtra("time", time.getText().toString().trim());
        if (!StringUtils.isEmpty(selectedFreeId)) {
            intent.putExtra("freeId", selectedFreeId);
        }
        intent.putExtra("isDetail", "1");
        if ("0".equals(tradeType)) {
            intent.setClass(DetailsActivity.this,
                    ConfimBuyActivity.class);
        } else if ("1".equals(tradeType)) {
            intent.setClass(DetailsActivity.this,
                    ConfimSellActivity.class);
        }
        startActivity(intent);

    }
}
