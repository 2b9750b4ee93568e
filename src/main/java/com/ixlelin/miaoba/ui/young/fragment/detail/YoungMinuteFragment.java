/*
 * Shows an intraday view for one code: a price line chart over a volume bar chart, a scrolling
 * trade list, and five-row buy and sell lists. initView restores prevClose and stops the enclosing
 * ScrollView and CustomViewPager from taking gestures that start on the list or the line chart. It
 * then configures both charts and links their highlights and gestures. The fragment has no
 * presenter, so data is pushed in through its public methods. updateMinuteChart fills both charts
 * on a shared 423-slot index and aligns their viewports, and the three list setters pad short
 * input with placeholder rows before attaching adapters. prevClose is shared by the axis line, the
 * ratio, the left marker and the adapters.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.adapter.BuyFiveAdapter;
import com.ixlelin.miaoba.ui.adapter.DetailAdapter;
import com.ixlelin.miaoba.ui.adapter.SellFiveAdapter;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.widget.CustomViewPager;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.chart.CoupleChartGestureListener;
import com.ixlelin.miaoba.widget.chart.MyBarChart;
import com.ixlelin.miaoba.widget.chart.MyLeftMarkerView;
import com.ixlelin.miaoba.widget.chart.MyLineChartLand1;
import com.ixlelin.miaoba.widget.chart.MyRightMarkerView;
import com.ixlelin.miaoba.widget.chart.MyXAxis;
import com.ixlelin.miaoba.widget.chart.MyXMarkerView;
import com.ixlelin.miaoba.widget.chart.MyYAxis;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YoungMinuteFragment extends BaseFragment{
    @Bind(R.id.detail_chart)
    MyLineChartLand1 detailChart;
    @Bind(R.id.detail_bar)
    MyBarChart barChart;
    @Bind(R.id.minute_scrollview)
    public ScrollView scrollView;
    @Bind(R.id.text_num)
    TextView textNum;
    @Bind(R.id.num_detail)
    TextView detailNum;
    @Bind(R.id.ll_chart)
    LinearLayout llChart;
    @Bind(R.id.ll_minuteline)
    LinearLayout llMinuteline;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.details_trade_list)
    ListView detailsTradeList;
    @Bind(R.id.details_sell_list)
    ListViewForScrollView detailsSellList;
    @Bind(R.id.details_buy_list)
    ListViewForScrollView detailsBuyList;
    @Bind(R.id.ll_detail_trade)
    LinearLayout llDetailTrade;
    /**
     * Axis handles cached by initDetailChart and initBarChart and read again in updateMinuteChart,
     * so data must not arrive before initView has run.
     */
    private MyXAxis detailXAxis;
    private MyYAxis barLeftAxis;
    private MyXAxis barXAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private BuyFiveAdapter buyFiveAdapter;
    private SellFiveAdapter sellFiveAdapter;
    /**
     * Set only by the argument constructor; a fragment built through the no-argument constructor
     * keeps it null, which is why every use is null-checked.
     */
    private CustomViewPager viewPager;
    private String code;
    /**
     * Stays 0 until the constructor or the arguments set it. At 0, updateMinuteChart draws no
     * reference line, and its ratio divides by zero, which for floats yields Infinity or NaN
     * rather than an exception.
     */
    float prevClose = 0;
    private float baseValue=0;
    private DetailAdapter tradeAdapter;

    @Override
    protected void initView(View view) {
        // The constructor also writes prevClose into the arguments Bundle, so the value is
        // restored here even when the field itself was not set.
        if (getArguments() != null) {
            prevClose = getArguments().getFloat("prevClose");
        }
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        // While a finger is down or moving on the trade list, the ScrollView is told not to
        // intercept and the pager is switched off, so the drag scrolls the list rather than the
        // page; ACTION_UP hands both back. Returning false leaves the list to handle the event
        // itself.
        detailsTradeList.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //禁止ScrollView拦截列表的触摸事件
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        if (viewPager != null) {
                            viewPager.setParentScrollViewTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                        }

                        if (viewPager != null) {
                            viewPager.setParentScrollViewTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        if (viewPager != null) {
                            viewPager.setParentScrollViewTouchEvent(true);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // All three buttons do the same thing: they jump the list to its last row, for example row
        // 10 when it holds 11 items.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.details_all:
                        detailsTradeList.setSelection(detailsTradeList.getCount() - 1);
                        break;
                    case R.id.details_buy:
                        detailsTradeList.setSelection(detailsTradeList.getCount() - 1);
                        break;
                    case R.id.details_sell:
                        detailsTradeList.setSelection(detailsTradeList.getCount() - 1);
                        break;

                    default:
                        break;
                }
            }
        });

        // Order matters only in that the two init methods fill the axis fields that
        // updateMinuteChart and adjustViewPortOffsets rely on.
        initDetailChart();
        initBarChart();
        initChartListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_young_minute;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * prevClose goes into both the field and the Bundle. viewPager, code and baseValue are kept
     * only in fields, so they come back as null or 0 if the fragment is rebuilt without this
     * constructor.
     */
    public YoungMinuteFragment(CustomViewPager viewPager, String code, float prevClose,float baseValue) {
        this.viewPager = viewPager;
        this.code = code;
        this.prevClose = prevClose;
        this.baseValue=baseValue;
        Bundle args = new Bundle();
        args.putFloat("prevClose", prevClose);
        setArguments(args);
    }

    public YoungMinuteFragment() {
    }

    private void initDetailChart() {
        //------------------折线图------------------------
        detailChart.setDrawBorders(true);
        detailChart.setBorderWidth(0.5f);//边框宽度
        detailChart.setBorderColor(getResources().getColor(R.color.minute_grayLine_young));//灰色
        detailChart.setDescription("");//右下角文字
        // enable touch gestures
        detailChart.setTouchEnabled(true);
        // enable scaling and dragging
        detailChart.setDragEnabled(true);
        // Scaling stays on for X only, so a pinch stretches time while the price scale is left to
        // the axis settings.
        detailChart.setScaleEnabled(true);
        detailChart.setScaleYEnabled(false);
        detailChart.setDoubleTapToZoomEnabled(false);
        detailChart.setNoDataText("");//没有数据时显示的文字
        detailChart.getLegend().setEnabled(false);//设置图例显示为false
        detailChart.setLogEnabled(false); //不输出log
        //-------------X轴----------------------
        detailXAxis = detailChart.getXAxis();
        detailXAxis.setEnabled(true);
        detailXAxis.setDrawAxisLine(false);//不画X轴线
        detailXAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine_young));//灰
        detailXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴放在底部
        detailXAxis.setDrawGridLines(true);//竖线
        detailXAxis.setGridColor(getResources().getColor(R.color.minute_inner));//灰
        detailXAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        detailXAxis.setTextSize(8f);

        //----------------左Y轴----------------------------------
        leftAxis = detailChart.getAxisLeft();
        // Passing true forces exactly five evenly spaced labels, so the top and bottom labels sit
        // at the axis ends.
        leftAxis.setLabelCount(5, true);
        // Not anchoring at zero lets the axis span just the price range, which keeps small
        // intraday moves visible.
        leftAxis.setStartAtZero(false);//坐标轴从最小值开始
        leftAxis.setDrawLabels(true);//Y轴数值
        leftAxis.setDrawAxisLine(true);//画Y轴临线
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);//横线
        leftAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine_young));//灰
        leftAxis.setGridColor(getResources().getColor(R.color.minute_inner));//灰
        leftAxis.setTextSize(7f);
        leftAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);//将标签放置在左Y轴内
        leftAxis.setDrawZeroLine(false);//不画0基准线
        leftAxis.setValueFormatter(new PriceAxisFormatter(this));

        //------------右Y轴-------------------------------------
        detailChart.getAxisRight().setEnabled(true);

        rightAxis = detailChart.getAxisRight();
        // Mirrors the left axis with five forced labels, so its labels line up with the left axis
        // grid lines.
        rightAxis.setLabelCount(5, true);
        rightAxis.setDrawLabels(true);//Y轴数值
        rightAxis.setValueFormatter(new PercentAxisFormatter(this));
        rightAxis.setStartAtZero(false);//坐标轴从最小值开始
        rightAxis.setDrawGridLines(false);//不画横线
        rightAxis.setDrawAxisLine(false);//不画Y轴线
        rightAxis.setTextSize(7f);
        rightAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine_young));//灰
        rightAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);//将标签放在右Y轴内

        detailChart.animateXY(100, 100);
        barChart.animateXY(100, 100);

    }

    private void initBarChart() {
//------------------柱状图------------------------
        barChart.setDrawBorders(true);//绘制边框
        barChart.setBorderWidth(0.5f);//边框宽度
        barChart.setBorderColor(getResources().getColor(R.color.minute_grayLine_young));//灰色
        barChart.setDescription("");//右下角文字
        // enable touch gestures
        barChart.setTouchEnabled(true);
        barChart.setDoubleTapToZoomEnabled(false);
        // enable scaling and dragging
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(true);
        barChart.setScaleYEnabled(false);
        barChart.setNoDataText("");//由于默认显示的english，所以设置为空
        barChart.getLegend().setEnabled(false);//不显示图例
        barChart.setLogEnabled(false); //不输出log

        //-------------X轴----------------------
        barXAxis = barChart.getXAxis();
        barXAxis.setDrawLabels(false);//不显示X轴数值
        barXAxis.setDrawGridLines(true);//竖线
        barXAxis.setDrawAxisLine(false);
        barXAxis.setGridColor(getResources().getColor(R.color.minute_inner));//灰
        barXAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine_young));//灰色

        //-----------左边的Y轴---------------
        barLeftAxis = barChart.getAxisLeft();
        // Volume bars rise from a fixed 0 base instead of the smallest value in the data.
        barLeftAxis.setAxisMinValue(0f);
        barLeftAxis.setDrawGridLines(false);//不画横线
        barLeftAxis.setDrawAxisLine(false);
        barLeftAxis.setDrawLabels(true);
        barLeftAxis.setShowOnlyMinMax(true);
        barLeftAxis.setTextSize(7f);
        barLeftAxis.setGridColor(getResources().getColor(R.color.minute_inner));//灰
        barLeftAxis.setAxisLineColor(getResources().getColor(R.color.minute_grayLine_young));//灰色
        barLeftAxis.setTextColor(getResources().getColor(R.color.details_xy_text));
        barLeftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);//将标签放在左Y轴内
        barLeftAxis.setShowMaxAndUnit("成交量");

        //----------右边的Y轴--------------------------
        barChart.getAxisRight().setDrawLabels(false);
        barChart.getAxisRight().setDrawGridLines(false);//不画横线
        barChart.getAxisRight().setDrawAxisLine(false);

        barChart.animateXY(100, 100);

    }

    private void initChartListeners() {
        //set main chart listener
        detailChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
                // Selecting a point on the line chart highlights the bar at the same x index. Both
                // charts carry a single data set, so the passed index matches.
                barChart.highlightValues(new Highlight[]{new Highlight(entry.getXIndex(), dataSetIndex)});
            }

            @Override
            public void onNothingSelected() {
                barChart.highlightValues(null);
            }
        });
        //set sub chart listener
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
                detailChart.highlightValues(new Highlight[]{new Highlight(entry.getXIndex(), dataSetIndex)});
            }

            @Override
            public void onNothingSelected() {
                detailChart.highlightValues(null);
            }
        });

        // Down and move keep the ScrollView and pager from stealing the gesture. ACTION_CANCEL and
        // any other action, including a second pointer going down, clear the highlight and hand
        // control back. The default label sits above ACTION_UP, but a switch matches by value, so
        // ACTION_UP still reaches its own case. Returning false lets the chart process the gesture
        // too.
        detailChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        if (viewPager != null) {
                            viewPager.setParentScrollViewTouchEvent(false);
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        if (viewPager != null) {
                            viewPager.setParentScrollViewTouchEvent(false);
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    default:
                        detailChart.highlightValues(null);
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        if (viewPager != null) {
                            viewPager.setParentScrollViewTouchEvent(true);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        detailChart.highlightValues(null);
                        detailChart.highlightValues(null);
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        if (viewPager != null) {
                            viewPager.setParentScrollViewTouchEvent(true);
                        }
                        break;
                }

                return false;
            }
        });
        barChart.setOnTouchListener(new MarkerTouchListener(this));

        // Registered in both directions, each chart naming the other as its only partner.
        detailChart.setOnChartGestureListener(new CoupleChartGestureListener(detailChart, new Chart[]{barChart}));
        barChart.setOnChartGestureListener(new CoupleChartGestureListener(barChart, new Chart[]{detailChart}));
    }

    public void updateMinuteChart(List<DetailModel.OBJECTBean.MinitePriceListBean> realTimeHistoryList) {
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<BarEntry> barValue = new ArrayList<>();

        // Labels are keyed by slot index across 423 slots (0 to 422). The same map is given to
        // both x axes so their grid lines fall on identical positions.
        SparseArray<String> xLabels = new SparseArray<>();
        xLabels.put(0, "09:30");
        xLabels.put(119, "11:30/13:00");
        xLabels.put(239, "15:00/18:00");
        xLabels.put(360, "20:00");
        xLabels.put(422, "21:00");
        detailXAxis.setXLabels(xLabels);
        barXAxis.setXLabels(xLabels);

        // Only the first 423 points are used; longer input is cut off. setRadio writes the change
        // ratio back into the caller's objects. For example, price 10.5 with prevClose 10 gives
        // 0.05. Those same objects are later handed to setMarker. A non-numeric price or volume
        // string makes parseFloat throw.
        for (int i = 0; i < realTimeHistoryList.size(); i++) {
            if (i < 423) {
                realTimeHistoryList.get(i).setRadio((Float.parseFloat(realTimeHistoryList.get(i).getPrice()) - prevClose) / prevClose);
                xVals.add(realTimeHistoryList.get(i).getTime());
                // The plotted y is the price, as the axes, the markers and the prevClose line read it.
                yVals.add(new Entry(Float.parseFloat(realTimeHistoryList.get(i).getPrice()), i));


                // An empty volume, or one that rounds to "0", becomes a 0 bar. Other values keep
                // the raw figure: "0.4" formats as "0" and gives a 0 bar, while "0.6" formats as
                // "1" but the bar height stays 0.6.
                if (!"".equals(realTimeHistoryList.get(i).getBuyAndSell()) && !"0".equals(formatDecimal(Float.parseFloat(realTimeHistoryList.get(i).getBuyAndSell()))))
                    barValue.add(new BarEntry(Float.parseFloat(realTimeHistoryList.get(i).getBuyAndSell()), i));
                else {
                    barValue.add(new BarEntry(0, i));
                }

            }
        }
        BarDataSet set1 = new BarDataSet(barValue, "成交量");
        set1.f(5f);
        set1.L(Color.rgb(51, 51, 51));//灰色
        set1.s(false);
        set1.r(true);
        List<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(79, 184, 106));
        colors.add(Color.rgb(224, 89, 89));
        set1.j(colors);
        LineDataSet lineDataSet = new LineDataSet(yVals, "DataSet Line");// 折线图数据
        lineDataSet.i(0f);
        lineDataSet.u(true);
        lineDataSet.setCircleColor(Color.rgb(100, 216, 255));//设置圆形图
        lineDataSet.j(2f);
        lineDataSet.X(Color.rgb(100, 216, 255));
        lineDataSet.setLineWidth(0.8f);//线宽
        lineDataSet.k(0.5f);
        lineDataSet.L(Color.rgb(51, 51, 51));
        lineDataSet.setColor(Color.rgb(102, 102, 102));//折线本身的颜色

        // The reference line needs a positive prevClose and at least one point. Clearing first
        // stops repeated updates from stacking lines, and one LimitLine object is shared by both
        // axes.
        if (prevClose > 0 && realTimeHistoryList.size() > 0) {
            leftAxis.getLimitLines().clear();
            rightAxis.getLimitLines().clear();
            LimitLine limitLine = new LimitLine(prevClose);
            limitLine.setLineWidth(0.5f);
            limitLine.setLineColor(getResources().getColor(R.color.minute_yellow));//yellow
            limitLine.a(10f, 10f, 0f);
            leftAxis.addLimitLine(limitLine);
            rightAxis.addLimitLine(limitLine);
        }

        lineDataSet.a(leftAxis.getAxisDependency());
        lineDataSet.v(true);
        lineDataSet.h(getResources().getDrawable(R.drawable.fade_red));
        // Only the left marker receives prevClose, while the chart receives the whole point list,
        // including the ratios written above.
        MyLeftMarkerView mv = new MyLeftMarkerView(getContext(), R.layout.custom_marker_view, false, prevClose);
        MyRightMarkerView rightmv = new MyRightMarkerView(getContext(), R.layout.custom_marker_view, false);
        MyXMarkerView xmv = new MyXMarkerView(getContext(), R.layout.custom_marker_view);
        detailChart.setMarker(mv, rightmv, xmv, realTimeHistoryList);
        detailChart.setHighlightPerTapEnabled(false);
        barChart.setHighlightPerTapEnabled(false);

        //set data
        LineData lineData = new LineData(new String[423], lineDataSet);
        lineData.s(false);

        detailChart.setData(lineData);
        //------------柱状图-----------
        BarData data = new BarData(new String[423], set1);
        barChart.setData(data);

        // Runs after both setData calls so it reads viewport values produced for the new data.
        adjustViewPortOffsets();
    }

    //成交明细列表
    public void setTradeList(List<DetailModel.OBJECTBean.BuyAndSellerListBean> list) {
        // Reverses the caller's list in place, so handing the same list in twice flips it back to
        // its first order.
        Collections.reverse(list);
        List<DetailModel.OBJECTBean.BuyAndSellerListBean> mList = new ArrayList<>();
        // Fewer than 12 entries are padded to exactly 11 rows, for example 4 real rows followed by
        // 7 placeholders. Twelve or more are kept whole with no padding.
        if (list.size() < 12) {
            for (int i = 1; i <= 11; i++) {
                if (list.size() >= i) {
                    mList.add(list.get(i - 1));
                } else {
                    DetailModel.OBJECTBean.BuyAndSellerListBean detail = new DetailModel.OBJECTBean.BuyAndSellerListBean();
                    detail.setNum("         -  -");
                    detail.setPrice("     -  -");
                    detail.setTime("    -  -");
                    mList.add(detail);
                }
            }
        } else {
            mList.addAll(list);
        }
        tradeAdapter = new DetailAdapter(getActivity(), mList, R.layout.list_item_buyandsell_young);
        tradeAdapter.setBase(prevClose);
        detailsTradeList.setAdapter(tradeAdapter);
        detailsTradeList.setSelection(mList.size()-1);
        //切换选中项，最终选中第一项
        ((RadioButton) group.getChildAt(1)).setChecked(true);
        ((RadioButton) group.getChildAt(0)).setChecked(true);
    }

    //五档买入
    public void setBuyFiverList(List<DetailModel.OBJECTBean.BuyFiverListBean> list) {
        // Always yields five rows in input order, padding at the end and dropping entries past the
        // fifth. For example, 3 entries give rows 0, 1, 2 and then two placeholders.
        List<DetailModel.OBJECTBean.BuyFiverListBean> mList = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            if (list.size() >= i) {
                mList.add(list.get(i - 1));
            } else {
                DetailModel.OBJECTBean.BuyFiverListBean detail = new DetailModel.OBJECTBean.BuyFiverListBean();
                detail.setNum("    - -");
                detail.setPrice("     - -");
                mList.add(detail);
            }
        }
        buyFiveAdapter = new BuyFiveAdapter(getContext(), mList, R.layout.list_item_buyfive_young);
        buyFiveAdapter.setClosePrice(prevClose);
        detailsBuyList.setAdapter(buyFiveAdapter);
    }

    //五档卖出
    public void setSellFilverList(List<DetailModel.OBJECTBean.SellFilverListBean> list) {
        // Counts down from 5, so rows come out reversed and padding comes first. For example, 3
        // entries give two placeholders and then rows 2, 1, 0. With 7 entries, only indices 4 to 0
        // are used.
        List<DetailModel.OBJECTBean.SellFilverListBean> mList = new ArrayList<>();
        for (int i = 5; i >= 1; i--) {
            if (list.size() >= i) {
                mList.add(list.get(i - 1));
            } else {
                DetailModel.OBJECTBean.SellFilverListBean detail = new DetailModel.OBJECTBean.SellFilverListBean();
                detail.setNum("    - -");
                detail.setPrice("     - -");
                mList.add(detail);
            }
        }
        sellFiveAdapter = new SellFiveAdapter(getContext(), mList, R.layout.list_item_sellfive_young);
        sellFiveAdapter.setClosePrice(prevClose);
        detailsSellList.setAdapter(sellFiveAdapter);
    }

    //    格式化数值，取整
    public String formatDecimal(double d) {
        // The "#0" pattern drops decimals with DecimalFormat's default half-even rounding: 2.5
        // gives "2" and 3.5 gives "4". A "NaN" result is returned as "0.0" instead.
        DecimalFormat decimalFormat = new DecimalFormat("#0");
        String s = decimalFormat.format(d);
        if ("NaN".equals(s)) {
            s = "0.0";
        }
        return s;
    }

    /**
     * align the viewport offsets
     */
    private void adjustViewPortOffsets() {
        // left1 and right1 come from the line chart's viewport handler, left2, right2 and bottom2
        // from the bar chart's.
        float left1 = detailChart.getViewPortHandler().hC();
        float left2 = barChart.getViewPortHandler().hC();
        float right1 = detailChart.getViewPortHandler().hD();
        float right2 = barChart.getViewPortHandler().hD();
        float bottom2 = barChart.getViewPortHandler().hF();
        float left = left1;
        float right = right1;

        // determine how much space we need
        if (!(left2 < left1)) {
            float offsetLeft = com.github.mikephil.charting.j.g.p(left2 - left1);
            detailChart.setExtraLeftOffset(offsetLeft);

            left = left2;
        }

        // Unlike the left side, the whole right2 value, not a difference, is passed through g.p
        // and added to the line chart's right offset.
        if (!(right2 < right1)) {
            float offsetRight = com.github.mikephil.charting.j.g.p(right2);
            detailChart.setExtraRightOffset(offsetRight);

            right = right2;
        }
        // The bar chart's offsets are set directly, with a fixed top of 5 and its own bottom kept.
        barChart.setViewPortOffsets(left, 5, right, bottom2);
    }
}
