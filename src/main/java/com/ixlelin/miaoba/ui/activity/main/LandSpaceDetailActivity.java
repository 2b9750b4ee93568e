/*
 * Shows one product's quote in landscape. initData wires the four charts in line/volume pairs and
 * asks DetailPresenter for the detail, which comes back through the DetailView setters that fill
 * the header, the minute chart, the day charts and the three lists. setBaseInformation sets
 * closePrice. The minute ratios, the chart markers and the list adapters read closePrice as it
 * stands when they are called, so it must already be set for them to use the current base. While
 * the status is not "0", onResume joins the quote room and schedules LandSpaceRefreshTask, and
 * onPause undoes both. The static handler carries pushed updates and the delayed close.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.hyphenate.chat.EMClient;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.BuyFiveAdapter;
import com.ixlelin.miaoba.ui.adapter.DetailAdapter;
import com.ixlelin.miaoba.ui.adapter.SellFiveAdapter;
import com.ixlelin.miaoba.ui.comment.view.DetailView;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.presenter.DetailPresenter;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.chart.CoupleChartGestureListener;
import com.ixlelin.miaoba.widget.chart.MyBarChart;
import com.ixlelin.miaoba.widget.chart.MyLeftMarkerView;
import com.ixlelin.miaoba.widget.chart.MyLineChartLand;
import com.ixlelin.miaoba.widget.chart.MyRightMarkerView;
import com.ixlelin.miaoba.widget.chart.MyXMarkerView;
import com.ixlelin.miaoba.widget.chart.kline.KBarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * The quote detail in landscape, opened by DetailsActivity when the device turns: the minute line
 * with its volume bars, or the day closes with their volume bars, the day under the finger in a side
 * panel, and the five levels or the trades. It loads the same data through DetailPresenter, takes
 * the live updates (DETAIL_MESSAGE on the static handler) and polls every 65 s while trading; it
 * closes itself when turned back or closed.
 */
public class LandSpaceDetailActivity extends BaseActivity implements DetailView {

    /**
     * The `what` that QuoteRoomListener uses when it forwards a pushed DetailModel to this
     * screen's handler.
     */
    public static final int DETAIL_MESSAGE = 3;
    /**
     * Static like DetailsActivity.handler; initData replaces it.
     */
    public static Handler handler = null;

    @Bind(R.id.land_name)
    TextView landName;
    @Bind(R.id.land_price)
    TextView landPrice;
    @Bind(R.id.land_ratio)
    TextView landRatio;
    @Bind(R.id.top_group)
    RadioGroup topGroup;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.ll_minuteline)
    LinearLayout llMinuteline;
    @Bind(R.id.ll_kline)
    LinearLayout llKline;
    @Bind(R.id.detail_chart)
    MyLineChartLand detailChart;
    @Bind(R.id.detail_bar)
    MyBarChart barChart;
    @Bind(R.id.detail_kchart)
    MyLineChartLand detailKchart;
    @Bind(R.id.detail_kbar)
    KBarChart detailKbar;
    @Bind(R.id.rv_left)
    LinearLayout rvLeft;
    @Bind(R.id.rv_right)
    LinearLayout rvRight;
    @Bind(R.id.left_info)
    TextView leftInfo;
    @Bind(R.id.right_info)
    TextView rightInfo;
    @Bind(R.id.ll_detail_trade)
    LinearLayout llDetailTrade;
    @Bind(R.id.details_buy_list)
    ListView detailsBuyList;
    @Bind(R.id.details_sell_list)
    ListView detailsSellList;
    @Bind(R.id.details_trade_list)
    ListView detailsTradeList;

    String detailId;
    String stockName;
    /**
     * Read from the "stats" extra and replaced by setInvestors. "0" shows 申购中 instead of the price
     * and keeps onResume from joining the room and polling.
     */
    String stockStatus;
    /**
     * The base for every change ratio: the close price if it is non-empty and non-zero, else the
     * open price, else the current price (see setBaseInformation).
     */
    private float closePrice = 0f;
    /**
     * The day rows shown in the K-line charts.
     */
    List<DetailModel.OBJECTBean.TInvestHisListBean> mList = new ArrayList<>();
    /**
     * Holds the caller's list itself, whose items get their ratio written by setMinitePriceList.
     */
    private List<DetailModel.OBJECTBean.MinitePriceListBean> minutePrices = new ArrayList<>();
    /**
     * Non-null only between an onResume that joined the room and the next onPause, which uses it
     * as the sign that there is something to undo.
     */
    private Runnable mRunnable;
    /**
     * Built with landscape true, so updates go to LandSpaceDetailActivity.handler with
     * DETAIL_MESSAGE and do not depend on DetailsActivity.isPolling.
     */
    private final QuoteRoomListener quoteRoomListener = new QuoteRoomListener(true);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_land_space_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new DetailPresenter(this);
    }

    @Override
    protected void initData() {
        // Either landscape direction follows the sensor. Portrait comes only from onClick's
        // request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Replaced on each initData so that pushed updates and delayed tasks reach this instance.
        handler = new LandSpaceHandler(this);
        detailId = getIntent().getStringExtra("code");
        stockName = getIntent().getStringExtra("name");
        stockStatus = getIntent().getStringExtra("stats");
        // Shown as name(code), e.g. "ABC(600001)".
        landName.setText(stockName + "(" + detailId + ")");

        // The listeners are set before the first buttons are checked. Checking a RadioButton
        // inside a RadioGroup calls its listener, so this picks the starting chart and list
        // through the normal path.
        topGroup.setOnCheckedChangeListener(new LandSpaceMinuteKlineListener(this));
        group.setOnCheckedChangeListener(new TradeRadioListener(this));
        ((RadioButton) topGroup.getChildAt(0)).setChecked(true);
        ((RadioButton) group.getChildAt(0)).setChecked(true);

        detailChart.setOnChartValueSelectedListener(new DetailChartSelectionListener(this));
        barChart.setOnChartValueSelectedListener(new BarChartSelectionListener(this));
        detailKchart.setOnChartValueSelectedListener(new DetailKchartSelectionListener(this));
        detailKbar.setOnChartValueSelectedListener(new DetailKbarSelectionListener(this));
        // Each chart gets a CoupleChartGestureListener that names its partner: minute line with
        // minute bars, day line with day bars, in both directions.
        detailChart.setOnChartGestureListener(new CoupleChartGestureListener(detailChart, new Chart[]{barChart}));
        barChart.setOnChartGestureListener(new CoupleChartGestureListener(barChart, new Chart[]{detailChart}));
        detailKchart.setOnChartGestureListener(new CoupleChartGestureListener(detailKchart, new Chart[]{detailKbar}));
        detailKbar.setOnChartGestureListener(new CoupleChartGestureListener(detailKbar, new Chart[]{detailKchart}));
        // setLabelCount(5, true) forces exactly five evenly spaced labels. The left axis shows
        // prices and the right axis shows percentages.
        detailChart.getAxisLeft().setLabelCount(5, true);
        detailChart.getAxisLeft().setValueFormatter(new PriceValueFormatter(this));
        detailChart.getAxisRight().setLabelCount(5, true);
        detailChart.getAxisRight().setValueFormatter(new PercentValueFormatter(this));
        // Ratios can be negative, so the percent axis must not be pinned to start at zero.
        detailChart.getAxisRight().setStartAtZero(false);
        detailKchart.getAxisLeft().setValueFormatter(new DecimalValueFormatter(this));
        detailKchart.getAxisLeft().setStartAtZero(false);
        barChart.getAxisLeft().setShowMaxAndUnit("成交量");
        // Left labels are drawn inside the plot area.
        detailChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        ((DetailPresenter) mPresenter).loadDetail(detailId, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For status "0" nothing is joined or scheduled, mRunnable stays null, and onPause then
        // does nothing.
        if (!"0".equals(stockStatus)) {
            EMClient.getInstance().chatManager().addMessageListener(quoteRoomListener);
            ((DetailPresenter) mPresenter).joinChatRoom(detailId);
            mRunnable = new LandSpaceRefreshTask(this);
            // Posted once, 65 s after resuming.
            handler.postDelayed(mRunnable, 65000L);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Listener removal and room exit happen only when onResume set mRunnable, so a screen in
        // status "0" never exits a room it did not join.
        if (mRunnable != null) {
            EMClient.getInstance().chatManager().removeMessageListener(quoteRoomListener);
            ((DetailPresenter) mPresenter).exitChatRoom();
            if (mRunnable != null) {
                handler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a portrait configuration leads to the close, which runs on the handler 300 ms later
        // rather than here.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            handler.postDelayed(new LandSpaceDelayedTask(this), 300L);
        }
    }

    /**
     * The close button: back to portrait, and the screen closes itself.
     */
    public void onClick() {
        // Requests portrait first, then posts the same delayed close as onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        handler.postDelayed(new LandSpaceDelayedTask(this), 300L);
    }

    @Override
    public void setBaseInformation(DetailModel.OBJECTBean.BaseInformationBean baseInformation) {
        // A null base or empty price leaves the header and closePrice unchanged. The
        // Float.parseFloat calls below expect numeric strings.
        if (baseInformation == null || StringUtils.isEmpty(baseInformation.getPrice())) {
            return;
        }
        float price = Float.parseFloat(baseInformation.getPrice());
        // Example: price "10.50", close "10.00" gives base 10 and ratio 0.05. Close "0" with open
        // "9.80" gives base 9.8. With both empty, base equals price, so the ratio is 0 and the
        // colour is white.
        if (!StringUtils.isEmpty(baseInformation.getClosePrice()) && Float.parseFloat(baseInformation.getClosePrice()) != 0) {
            closePrice = Float.parseFloat(baseInformation.getClosePrice());
        } else if (!StringUtils.isEmpty(baseInformation.getOpenPrice()) && Float.parseFloat(baseInformation.getOpenPrice()) != 0) {
            closePrice = Float.parseFloat(baseInformation.getOpenPrice());
        } else {
            closePrice = price;
        }
        // The base is 0 only when the price itself is 0. The guard then gives ratio 0 instead of
        // dividing by zero.
        float ratio = closePrice == 0 ? 0 : (price - closePrice) / closePrice;
        landPrice.setText("0".equals(stockStatus) ? "申购中" : baseInformation.getPrice());
        // A "+" is prefixed only for a rise.
        landRatio.setText((ratio > 0 ? "+" : "") + new PercentValueFormatter(this).a(ratio, null));
        // Red above the base, green below, white when equal. The price and ratio texts share the
        // colour.
        int color = price > closePrice ? getResources().getColor(R.color.red_text)
                : price < closePrice ? getResources().getColor(R.color.green) : getResources().getColor(R.color.white);
        landPrice.setTextColor(color);
        landRatio.setTextColor(color);
    }

    @Override
    public void refreshData() {
        ((DetailPresenter) mPresenter).loadDetailData(detailId);
    }

    @Override
    public void setInvestors(DetailModel.OBJECTBean.InvestorsBean investors) {
        // A null status keeps the last known one, which the next onResume checks.
        if (investors != null && investors.getInvestorsStatus() != null) {
            stockStatus = investors.getInvestorsStatus();
        }
    }

    @Override
    public void setTInvestHisList(List<DetailModel.OBJECTBean.TInvestHisListBean> tInvestHisList) {
        // A copy of the given rows becomes mList, and each row's index is its x position. Example:
        // three days plot at x 0, 1 and 2, labelled with their dates.
        mList = new ArrayList<>(tInvestHisList);
        ArrayList<Entry> closes = new ArrayList<>();
        ArrayList<BarEntry> volumes = new ArrayList<>();
        String[] dates = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            DetailModel.OBJECTBean.TInvestHisListBean day = mList.get(i);
            dates[i] = day.getInvestorsDate();
            // parse maps empty or non-numeric strings to 0, so a missing close plots at 0.
            closes.add(new Entry(parse(day.getInvestorsTodayClosePrice()), i));
            volumes.add(new BarEntry(parse(day.getInvestorsAllNum()), i));
        }
        LineDataSet closeSet = new LineDataSet(closes, "收盘价");
        closeSet.setColor(Color.rgb(212, 251, 255));
        detailKchart.setData(new LineData(dates, closeSet));
        detailKbar.setData(new BarData(dates, new BarDataSet(volumes, "成交量")));
        // The marker gets mList so that it can read the row behind a highlighted index.
        detailKbar.setMarker(new com.ixlelin.miaoba.widget.chart.kline.KXMarkerView(this, R.layout.custom_marker_view), mList);
        detailKchart.invalidate();
        detailKbar.invalidate();
    }

    /**
     * A pushed day row: it replaces the last row when it is the same day, else it is added.
     */
    public void addKlineItem(int index, DetailModel.OBJECTBean.TInvestHisListBean tInvestHis) {
        // Works on a copy and rebuilds both day charts through setTInvestHisList. Example: with
        // ten rows and index 9 dated D, a pushed row dated D replaces row 9, while a new date
        // grows the list to eleven. An out-of-range index or a null stored date always appends.
        List<DetailModel.OBJECTBean.TInvestHisListBean> list = new ArrayList<>(mList);
        if (index >= 0 && index < list.size() && list.get(index).getInvestorsDate() != null
                && list.get(index).getInvestorsDate().equals(tInvestHis.getInvestorsDate())) {
            list.set(index, tInvestHis);
        } else {
            list.add(tInvestHis);
        }
        setTInvestHisList(list);
    }

    @Override
    public void setMinitePriceList(List<DetailModel.OBJECTBean.MinitePriceListBean> minitePriceList) {
        // Keeps the caller's list, not a copy. setRadio below writes each ratio into those same
        // items, which the markers receive.
        minutePrices = minitePriceList;
        // Keys are x positions on a 423-slot axis, from 0 to 422.
        SparseArray<String> xLabels = new SparseArray<>();
        xLabels.put(0, "09:30");
        xLabels.put(119, "11:30/13:00");
        xLabels.put(239, "15:00/18:00");
        xLabels.put(360, "20:00");
        xLabels.put(422, "21:00");
        detailChart.getXAxis().setXLabels(xLabels);
        barChart.getXAxis().setXLabels(xLabels);
        ArrayList<Entry> ratios = new ArrayList<>();
        ArrayList<BarEntry> volumes = new ArrayList<>();
        // At most 423 points are plotted. Later minutes are dropped.
        for (int i = 0; i < minitePriceList.size() && i < 423; i++) {
            DetailModel.OBJECTBean.MinitePriceListBean minute = minitePriceList.get(i);
            // Example: base 10 and minute price 10.2 give 0.02. With base 0 every ratio is 0.
            float ratio = closePrice == 0 ? 0 : (parse(minute.getPrice()) - closePrice) / closePrice;
            minute.setRadio(ratio);
            ratios.add(new Entry(ratio, i));
            volumes.add(new BarEntry(parse(minute.getBuyAndSell()), i));
        }
        LineDataSet lineSet = new LineDataSet(ratios, "分时");
        lineSet.setColor(Color.rgb(212, 251, 255));
        // The line is scaled on the right (percent) axis.
        lineSet.setAxisDependency(detailChart.getAxisRight().getAxisDependency());
        // 423 empty labels fix the x range to the whole session, so a partial day fills only the
        // left part of the chart.
        detailChart.setData(new LineData(new String[423], lineSet));
        barChart.setData(new BarData(new String[423], new BarDataSet(volumes, "成交量")));
        // The left marker is given closePrice as it is now.
        detailChart.setMarker(new MyLeftMarkerView(this, R.layout.custom_marker_view, false, closePrice),
                new MyRightMarkerView(this, R.layout.custom_marker_view, false),
                new MyXMarkerView(this, R.layout.custom_marker_view), minitePriceList);
        detailChart.invalidate();
        barChart.invalidate();
    }

    @Override
    public void setBuyFiverList(List<DetailModel.OBJECTBean.BuyFiverListBean> buyFiverList) {
        // The adapter gets closePrice once, at creation. A later base reaches the list only when
        // the list is set again.
        BuyFiveAdapter adapter = new BuyFiveAdapter(this, new ArrayList<>(buyFiverList), R.layout.list_item_buyfive);
        adapter.setClosePrice(closePrice);
        detailsBuyList.setAdapter(adapter);
    }

    @Override
    public void setSellFilverList(List<DetailModel.OBJECTBean.SellFilverListBean> sellFilverList) {
        List<DetailModel.OBJECTBean.SellFilverListBean> reversed = new ArrayList<>();
        // Reverses the order received, e.g. [s1, s2, s3, s4, s5] is shown as s5 down to s1.
        for (int i = sellFilverList.size() - 1; i >= 0; i--) {
            reversed.add(sellFilverList.get(i));
        }
        SellFiveAdapter adapter = new SellFiveAdapter(this, reversed, R.layout.list_item_sellfive);
        adapter.setClosePrice(closePrice);
        detailsSellList.setAdapter(adapter);
    }

    @Override
    public void setBuyAndSellerList(List<DetailModel.OBJECTBean.BuyAndSellerListBean> buyAndSellerList) {
        DetailAdapter adapter = new DetailAdapter(this, new ArrayList<>(buyAndSellerList), R.layout.list_item_buyandsell);
        // The trade rows are shown against closePrice as it is now.
        adapter.setBase(closePrice);
        detailsTradeList.setAdapter(adapter);
    }

    /**
     * The day at position in the left panel (shown when the finger is on the right half).
     */
    public void showLeftInfo(int position) {
        // position indexes mList, so it must lie within the current day rows.
        leftInfo.setText(dayInfo(mList.get(position)));
    }

    /**
     * The day at position in the right panel (shown when the finger is on the left half).
     */
    public void showRightInfo(int position) {
        rightInfo.setText(dayInfo(mList.get(position)));
    }

    private static String dayInfo(DetailModel.OBJECTBean.TInvestHisListBean day) {
        // One line per field. A null field appears as "null" because of string concatenation.
        return day.getInvestorsDate() + "\n开 " + day.getInvestorsOpenPrice() + "\n高 " + day.getInvestorsHighestPrice()
                + "\n低 " + day.getInvestorsLowestPrice() + "\n收 " + day.getInvestorsTodayClosePrice()
                + "\n涨跌 " + day.getUplowPrice() + "\n量 " + day.getInvestorsAllNum() + "\n额 " + day.getInvestorsAllMoney();
    }

    /**
     * Empty and non-numeric strings both become 0, so a bad field plots as zero instead of
     * throwing.
     */
    private static float parse(String value) {
        try {
            return StringUtils.isEmpty(value) ? 0f : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
