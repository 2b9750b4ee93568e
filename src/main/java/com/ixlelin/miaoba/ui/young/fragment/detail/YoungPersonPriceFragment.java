package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.adapter.PriceAdapter;
import com.ixlelin.miaoba.ui.model.DetailModel;
import com.ixlelin.miaoba.ui.young.widget.RxTextViewVerticalMore;
import com.ixlelin.miaoba.ui.young.widget.stateview.StateView;
import com.ixlelin.miaoba.widget.CustomViewPager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 个股详情里面的个人讯息
 */
public class YoungPersonPriceFragment extends BaseFragment {


    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.run_txt)
    RxTextViewVerticalMore runTxt;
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
    @Bind(R.id.tv_person_price)
    TextView tvPersonPrice;
    @Bind(R.id.tv_liutong_time)
    TextView tvLiutongTime;
    @Bind(R.id.tv_trade_num)
    TextView tvTradeNum;
    @Bind(R.id.top_group)
    RadioGroup topGroup;
    @Bind(R.id.id_viewpager)
    CustomViewPager idViewpager;
    /**
     * Created in initView rather than bound by Butter Knife. The retry listener reaches it
     * directly, so it is public.
     */
    public StateView stateView;

    @Bind(R.id.tv_marker_price)
    TextView tvMarkerPrice;
    @Bind(R.id.tv_marker_num)
    TextView tvMarkerNum;
    @Bind(R.id.tv_marker_radio)
    TextView tvMarkerRadio;
    @Bind(R.id.marker_linear)
    public LinearLayout markerLinear;
    @Bind(R.id.scroll_view)
    public ScrollView detailsScrollview;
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
    /**
     * Stays empty until JPush reports a non-empty registration ID. A later empty result keeps the
     * last non-empty one.
     */
    private String registrationId = "";
    PriceAdapter adapter;
    /**
     * Start price taken from CURRENT_START. showMarker measures each minute point's distance from
     * it.
     */
    float basePrice = 0;
    double lastPrice = 0;
    private ViewPager parentPager;
    /**
     * Both the pager adapter and the lists are rebuilt on every successful load. showMarker and
     * showInvestHistory index straight into the two lists.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    List<DetailModel.OBJECTBean.MinitePriceListBean> minutePriceList = new ArrayList<>();
    List<DetailModel.OBJECTBean.TInvestHisListBean> investHistoryList = new ArrayList<>();
    String mName;
    String mCode;

    /**
     * The platform re-creates fragments through this constructor, which leaves mCode, mName and
     * parentPager unset.
     */
    public YoungPersonPriceFragment(){

    }
    public YoungPersonPriceFragment(ViewPager parentPager, String name,String code ) {
        this.mCode=code;
        this.parentPager = parentPager;
        mName=name;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_young_preson_price;
    }

    @Override
    protected void initView(View view) {
        // The loading state is shown before the first request. The retry listener repeats the same
        // loading-then-request sequence.
        stateView = StateView.inject(view);

        stateView.setOnRetryClickListener(new PriceRetryListener(this));
        stateView.showLoading();
        loadData();

    }

    /**
     * Fetches the stock detail and fills the header, the ticker and both chart pages. It is also
     * called again from the retry view.
     */
    public void loadData() {
        if (JPushInterface.getRegistrationID(getContext()) != null && !"".equals(JPushInterface.getRegistrationID(getContext())))
            registrationId = JPushInterface.getRegistrationID(getContext());

        addSubscription(ApiClients.mainApi.publishInformation(mCode,registrationId), new FMBaseCallBack(this) {

            @Override
            protected void onSuccess(BaseModel baseModel) {

                DetailModel data = (DetailModel) baseModel;
                // An empty or missing list still gets one blank entry, so the ticker has something
                // to show; auto scroll starts only for real items.
                if (data.getOBJECT().getLIST() != null&&data.getOBJECT().getLIST().size()>0) {

                    runTxt.setTextList(GetDataUtils.initItem(data.getOBJECT().getLIST()));
                    runTxt.startAutoScroll();//开启自动滚动
                }else{
                    List<String> list=new ArrayList<>();
                    list.add("");
                    runTxt.setTextList(list);
                }
                // All five price labels share one colour, derived from STATUS and VALUE.
                tvTopNewPrice.setTextColor(GetDataUtils.getTextColor(getContext(),data.getOBJECT().getSTATUS(),data.getOBJECT().getVALUE(),false));
                tvTopUpnumPrice.setTextColor(GetDataUtils.getTextColor(getContext(),data.getOBJECT().getSTATUS(),data.getOBJECT().getVALUE(),false));
                tvTopUpradioPrice.setTextColor(GetDataUtils.getTextColor(getContext(),data.getOBJECT().getSTATUS(),data.getOBJECT().getVALUE(),false));
                tvNewPrice.setTextColor(GetDataUtils.getTextColor(getContext(),data.getOBJECT().getSTATUS(),data.getOBJECT().getVALUE(),false));
                tvChangePrice.setTextColor(GetDataUtils.getTextColor(getContext(),data.getOBJECT().getSTATUS(),data.getOBJECT().getVALUE(),false));
                tvTopNewPrice.setText(data.getOBJECT().getNEWEST());
                tvTopUpnumPrice.setText(data.getOBJECT().getEARNINGS());

                // Two decimals with a percent sign. For example, 1.234 becomes "1.23%".
                tvTopUpradioPrice.setText(Number2(data.getOBJECT().getEARNINGS_RADIO())  + "%");
                tvHeightPrice.setText(data.getOBJECT().getTHTHTHTH());
                tvLowPrice.setText(data.getOBJECT().getTODD_LOW());

                tvTodayPrice.setText(data.getOBJECT().getTODAY_START());
                // The parsed double's own text is used. For example, "2" shows as "2.0%" and "1.5"
                // as "1.5%".
                tvChangeNum.setText(Double.parseDouble(data.getOBJECT().getTURNOVER_RATE()) + "%");
                tvAveragePrice.setText(Double.parseDouble(data.getOBJECT().getACV_PRICE()) + "");
                tvNewPrice.setText(data.getOBJECT().getNEWEST());
                tvChangePrice.setText(data.getOBJECT().getEARNINGS());
                tvPersonPrice.setText(Number2(data.getOBJECT().getEARNINGS_RADIO()) + "%");

                //格式化流通
                if (data.getOBJECT().getFLOWING_SHARES() != null) {
                    try {
                        double d = Double.parseDouble(data.getOBJECT().getFLOWING_SHARES());
                        int m = 10000;
                        // The value is divided by 10000, and again if the result is still above
                        // 10000. For example, "50000000000" gives 5000000, then 500, shown as
                        // "500万亿".
                        double value = ((double) d) / ((double) m);
                        if (value > m) {
                            value = value / m;
                            tvLiutongTime.setText((long) value + "万亿");
                        } else {
                            tvLiutongTime.setText((long) value + "亿");
                        }
                    } catch (Exception e) {
                        // Non-numeric text is shown as it came from the server.
                        tvLiutongTime.setText(data.getOBJECT().getFLOWING_SHARES());
                    }
                } else {
                    // A missing value shows "0".
                    tvLiutongTime.setText("0");
                }


                // Long.parseLong accepts only whole-number text, and unlike the block above there
                // is no fallback here. The quotient is float division, so a zero rate gives
                // Infinity.
                tvTradeNum.setText("" + Long.parseLong(data.getOBJECT().getFLOWING_SHARES()) / Float.valueOf(data.getOBJECT().getTURNOVER_RATE()));

                basePrice = Float.parseFloat(data.getOBJECT().getCURRENT_START());

                //-------用于绘制线图的数据集合
                fragments.clear();
                // The host activity must be a StockInfoActivity. Code and name come from the
                // activity, not from this fragment's fields.
                DescribeFragment describeFragment = new DescribeFragment("分时", ((StockInfoActivity) getActivity()).mCode,((StockInfoActivity)getActivity()).mName);

                // Receives minutePriceList before it is cleared and refilled below. assignValues
                // after the loops supplies the parsed points.
                YoungMinuteFragment minuteFragment = new YoungMinuteFragment(minutePriceList, data.getOBJECT().getLastPrice(), data.getOBJECT().getTODAY_START());

                fragments.add(describeFragment);
                fragments.add(minuteFragment);

                adapter = new PriceAdapter(getChildFragmentManager(), fragments);


                idViewpager.setAdapter(adapter);
                // Page 1, the minute chart, is shown first.
                idViewpager.setCurrentItem(1);

                // Called only after the adapter exists, because the rb_3 and rb_5 handlers read
                // page 0 from it.
                setListeners();

                lastPrice = data.getOBJECT().getLastPrice();


                minutePriceList.clear();

                if (data.getOBJECT().getMINITE_PRICE_LIST() != null) {
                    for (int i = 0; i < data.getOBJECT().getMINITE_PRICE_LIST().size(); i++) {
                        // Entries are "price_time", for example "12.5_0930" gives price "12.5" and
                        // time "0930". Only entries longer than five characters become minute
                        // points.
                        if (data.getOBJECT().getMINITE_PRICE_LIST().get(i).length() > 5) {
                            DetailModel.OBJECTBean.MinitePriceListBean item = new DetailModel.OBJECTBean.MinitePriceListBean();
                            item.setPrice(Float.parseFloat(data.getOBJECT().getMINITE_PRICE_LIST().get(i).split("_")[0]) + "");
                            item.setTime(data.getOBJECT().getMINITE_PRICE_LIST().get(i).split("_")[1]);
                            minutePriceList.add(item);
                        }

                        // Every entry's price part goes to the describe chart, including short
                        // ones skipped above.
                        describeFragment.commitPriceData(data.getOBJECT().getMINITE_PRICE_LIST().get(i).split("_")[0],0,TechLine.EN_ALL, 0);
                    }

                }
                investHistoryList.clear();


                if (data.getOBJECT().getT_INVEST_HIS_LIST() != null) {
                    for (int i = 0; i < data.getOBJECT().getT_INVEST_HIS_LIST().size(); i++) {
                        investHistoryList.add(data.getOBJECT().getT_INVEST_HIS_LIST().get(i));
                        // The volume is truncated, so "123.7" gives 123. The position passed is
                        // 1-based: entry i is sent as i + 1.
                        describeFragment.commitVolume((int) Float.parseFloat(data.getOBJECT().getT_INVEST_HIS_LIST().get(i).getInvestorsAllNum()), investHistoryList.size(), data.getOBJECT().getT_INVEST_HIS_LIST().get(i).getInvestorsOpenPrice());
                    }

                }
                // Runs after both loops so the charts get the complete data.
                describeFragment.setCoupleChartGestureListener();
                minuteFragment.assignValues(minutePriceList, data.getOBJECT().getLastPrice());
                minuteFragment.setBasePrice(Float.parseFloat(data.getOBJECT().getCURRENT_START()));


                // Shown last, so a parse exception above leaves the loading view in place.
                stateView.showContent();

            }

            @Override
            protected void onFail(String message) {
                // Only this exact message switches to the retry view. Other failures leave the
                // current state.
                if (message.equals("连接服务器失败")) {
                    stateView.showRetry();
                }
            }
        });
    }

    /**
     * Replaces any previous listeners. It is safe to call on each successful load.
     */
    final void setListeners() {
        idViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                if (arg0 == 0) {
                    // On page 0, parents are kept from intercepting only when the scroll content
                    // is taller than the view. On other pages they always are.
                    if (detailsScrollview.computeVerticalScrollRange()> detailsScrollview.getHeight()) {
                        detailsScrollview.requestDisallowInterceptTouchEvent(true);
                    } else {
                        detailsScrollview.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    detailsScrollview.requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });

        topGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_1 to rb_3 reach k_ll through the parent fragment, which must then be a
                // YoungPersonPriceFragment. rb_5 uses this fragment's own k_ll.
                switch (checkedId) {
                    case R.id.rb_1:
                        idViewpager.setCurrentItem(0);
                        ((YoungPersonPriceFragment) YoungPersonPriceFragment.this.getParentFragment()).k_ll.setVisibility(View.GONE);
                        break;
                    case R.id.rb_2:

                        idViewpager.setCurrentItem(1);
                        ((YoungPersonPriceFragment) YoungPersonPriceFragment.this.getParentFragment()).k_ll.setVisibility(View.GONE);
                        break;
                    case R.id.rb_3:

                        // rb_3 and rb_5 both load daily data into page 0 and differ only in the
                        // TechLine passed.
                        idViewpager.setCurrentItem(0);
                        ((StockInfoActivity) getActivity()).viewPager.setCurrentItem(0);
                        ((DescribeFragment) adapter.getItem(0)).loadData("DAY", TechLine.EN_MA, -1);
                        ((YoungPersonPriceFragment) YoungPersonPriceFragment.this.getParentFragment()).k_ll.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_4:

                        // rb_4 changes nothing.
                        break;
                    case R.id.rb_5:

                        idViewpager.setCurrentItem(0);
                        ((StockInfoActivity) getActivity()).viewPager.setCurrentItem(0);
                        ((DescribeFragment) adapter.getItem(0)).loadData("DAY", TechLine.EN_B_C_MACD, -1);
                        (YoungPersonPriceFragment.this).k_ll.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    /**
     * Two decimals in the default locale's format, for example -1.234 gives "-1.23". NaN text
     * becomes "0.00" so labels stay numeric.
     */
    public String Number2(double num) {
        DecimalFormat df = new DecimalFormat("#0.00");
        String number = df.format(num);
        if ("NaN".equals(number)) {
            return  "0.00";
        } else {
            return  number;
        }

    }
    /**
     * One decimal, for example 2.26 gives "2.3". NaN text becomes "0.0".
     */
    public String formatOneDecimal(double num) {
        DecimalFormat df = new DecimalFormat("#0.0");
        String number = df.format(num);
        if ("NaN".equals(number)) {
            return "0.0";
        } else {
            return  number;
        }

    }
    /**
     * The index must be valid in minutePriceList.
     */
    public void showMarker(int index) {

        markerLinear.setVisibility(View.VISIBLE);
        tvMarkerPrice.setText(minutePriceList.get(index).getPrice());
        // Absolute distance from basePrice to four decimals. For example, base 10 and price "9.5"
        // give "0.5000".
        tvMarkerNum.setText(new DecimalFormat("#0.0000").format(Math.abs(basePrice - Float.parseFloat(minutePriceList.get(index).getPrice()))) + "");
        // The radio is a fraction: 0.0123 shows as "1.23%".
        tvMarkerRadio.setText(new DecimalFormat("#0.00").format(minutePriceList.get(index).getRadio() * 100) + "%");
        // Positive uses green, negative uses red_text, and exactly zero uses normal_text.
        if (minutePriceList.get(index).getRadio()>0) {
            tvMarkerPrice.setTextColor(getResources().getColor(R.color.green));
            tvMarkerNum.setTextColor(getResources().getColor(R.color.green));
            tvMarkerRadio.setTextColor(getResources().getColor(R.color.green));
        } else if(minutePriceList.get(index).getRadio()<0) {
            tvMarkerPrice.setTextColor(getResources().getColor(R.color.red_text));
            tvMarkerNum.setTextColor(getResources().getColor(R.color.red_text));
            tvMarkerRadio.setTextColor(getResources().getColor(R.color.red_text));
        }else {
            tvMarkerPrice.setTextColor(getResources().getColor(R.color.normal_text));
            tvMarkerNum.setTextColor(getResources().getColor(R.color.normal_text));
            tvMarkerRadio.setTextColor(getResources().getColor(R.color.normal_text));
        }
    }

    /**
     * multi is a 0-based index into investHistoryList, one less than the position given to
     * commitVolume for the same entry.
     */
    public void showInvestHistory(int multi) {

        k_ll.setVisibility(View.VISIBLE);
        kOpen.setText(investHistoryList.get(multi).getInvestorsOpenPrice());
        kHigh.setText(investHistoryList.get(multi).getInvestorsHighestPrice());
        kLow.setText(investHistoryList.get(multi).getInvestorsLowestPrice());
        kClose.setText(investHistoryList.get(multi).getInvestorsClosePrice());
        kIncrease.setText(investHistoryList.get(multi).getUplowPrice());
        kVolume.setText(investHistoryList.get(multi).getInvestorsAllNum());
        kMoney.setText(investHistoryList.get(multi).getInvestorsAllMoney());
        kTime.setText(investHistoryList.get(multi).getInvestorsDate());
    }

    final void addDynamicViews(List<View> container, int dyCount, List<DetailModel.LISTBean> data) {
        //这里主要是为了做偶数处理
        for (int i = 0; i < dyCount; i += 2) {
            // Each row holds two items. For example, dyCount 5 gives rows (0,1), (2,3), (4), and
            // the last row hides rl2. dyCount must not exceed data.size().
            LinearLayout dynamicLinearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_view, null);

            TextView tv1 = (TextView) dynamicLinearLayout.findViewById(R.id.tv1);
            TextView tv2 = (TextView) dynamicLinearLayout.findViewById(R.id.tv2);
            //            点后续后的时候的监听
            dynamicLinearLayout.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            dynamicLinearLayout.findViewById(R.id.rl2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            tv1.setText(data.get(i).getDynamicDate() + " " + data.get(i).getDynamicTitle());
            if (dyCount > i + 1) {
                tv2.setText(data.get(i + 1).getDynamicDate() + " " + data.get(i + 1).getDynamicTitle());
            } else
                dynamicLinearLayout.findViewById(R.id.rl2).setVisibility(View.GONE);

            container.add(dynamicLinearLayout);
        }
    }

}
