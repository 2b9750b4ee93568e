/*
 * Fragment that shows price details for the code it is given. It requests data through
 * ApiClients.mainApi.publishInformation, passing a JPush registration id, and hands the response
 * to PersonPriceCallback. A StateView covers the layout while loading, and its retry tap calls
 * loadData again through PriceRetryListener. The other public methods fill bound views from lists
 * the fragment holds: showMarker reads minutePriceList, showInvestHistory reads investHistoryList,
 * and addDynamicViews turns a list into two-item rows. YoungPersonPriceFragment$$ViewBinder binds
 * the view fields, and MarkerTouchListener reaches markerLinear and detailsScrollview from a child
 * fragment.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.os.Bundle;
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
import com.ixlelin.miaoba.ui.adapter.FragmentListPagerAdapter;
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
     * This field has no binding annotation; initView creates it with StateView.inject over the
     * inflated view, so it is null before initView runs.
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
     * Holds the last non-empty JPush registration id; loadData replaces it only when JPush returns
     * a non-empty one.
     */
    private String registrationId = "";
    FragmentListPagerAdapter adapter;
    /**
     * Reference price for showMarker's change figure; showMarker takes each minute price's
     * absolute distance from it.
     */
    float basePrice = 0;
    double lastPrice = 0;
    /**
     * Set only by the three-argument constructor; the no-argument constructor leaves it null.
     */
    private ViewPager parentPager;
    List<BaseFragment> fragments = new ArrayList<>();
    List<DetailModel.OBJECTBean.MinitePriceListBean> minutePriceList = new ArrayList<>();
    List<DetailModel.OBJECTBean.TInvestHisListBean> investHistoryList = new ArrayList<>();
    String mName;
    String mCode;

    /**
     * The platform re-creates fragments through this constructor, which leaves parentPager unset;
     * initView reads mCode and mName back from the arguments the other constructor keeps.
     */
    public YoungPersonPriceFragment(){

    }
    /**
     * The bundle keys "code" and "name" must match the ones initView reads back.
     */
    public YoungPersonPriceFragment(ViewPager parentPager, String name,String code ) {
        this.mCode=code;
        this.parentPager = parentPager;
        mName=name;
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("name", name);
        setArguments(args);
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
        // Arguments override the constructor fields, so both construction paths end with the same
        // mCode and mName; without arguments, the fields keep whatever the constructor set.
        if (getArguments() != null) {
            mCode = getArguments().getString("code");
            mName = getArguments().getString("name");
        }
        stateView = StateView.inject(view);

        // The retry handler is registered before loading starts, so a failed first request can be
        // retried through the same showLoading-then-loadData sequence.
        stateView.setOnRetryClickListener(new PriceRetryListener(this));
        stateView.showLoading();
        loadData();

    }

    public void loadData() {
        // getRegistrationID is called up to three times here. A null or empty result leaves
        // registrationId unchanged, so the request still goes out with the earlier value.
        if (JPushInterface.getRegistrationID(getContext()) != null && !"".equals(JPushInterface.getRegistrationID(getContext())))
            registrationId = JPushInterface.getRegistrationID(getContext());

        // The subscription is registered through the base fragment and its result goes to
        // PersonPriceCallback; this method itself changes no view state.
        addSubscription(ApiClients.mainApi.publishInformation(mCode, registrationId), new PersonPriceCallback(this));
    }

    /**
     * Wires page changes of idViewpager and tab checks of topGroup; both views must already be
     * bound, or these calls throw NullPointerException.
     */
    final void setListeners() {
        idViewpager.setOnPageChangeListener(new PricePageChangeListener(this));
        topGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
    }

    /**
     * Formats to two decimals using the default locale's symbols, so 3.14159 gives 3.14 and 7
     * gives 7.00. When the formatter writes NaN, the text 0.00 is returned instead.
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
     * Same as Number2 but with one decimal: 3.14159 gives 3.1, and NaN gives 0.0.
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
     * index must be a valid position in minutePriceList, or get throws. The price text is shown
     * as-is, the second label shows the price's absolute distance from basePrice to four decimals,
     * and the third shows the ratio as a percent. With basePrice 10, price "10.25" and ratio
     * 0.025, the marker reads 10.25, 0.2500 and 2.50%. A price that is not a number makes
     * parseFloat throw.
     */
    public void showMarker(int index) {

        markerLinear.setVisibility(View.VISIBLE);
        tvMarkerPrice.setText(minutePriceList.get(index).getPrice());
        tvMarkerNum.setText(new DecimalFormat("#0.0000").format(Math.abs(basePrice - Float.parseFloat(minutePriceList.get(index).getPrice()))) + "");
        tvMarkerRadio.setText(new DecimalFormat("#0.00").format(minutePriceList.get(index).getRadio() * 100) + "%");
        // A positive ratio colours all three labels green, a negative one red_text, and a zero
        // ratio normal_text.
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
     * multi must be a valid position in investHistoryList. The k_ll panel is made visible first,
     * then each of the eight labels gets the matching field of that entry unchanged.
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

    /**
     * Builds one inflated row per two items of data and appends each row to container. With
     * dyCount 3, the first row shows items 0 and 1, and the second shows item 2 with its rl2 half
     * hidden. dyCount must not exceed data.size(). Each row gets new click listeners that receive
     * only this fragment, not the row's position.
     */
    final void addDynamicViews(List<View> container, int dyCount, List<DetailModel.LISTBean> data) {
        //这里主要是为了做偶数处理
        for (int i = 0; i < dyCount; i += 2) {
            // Inflating with a null root means the item layout's own root layout parameters are
            // not applied.
            LinearLayout dynamicLinearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_view, null);

            TextView tv1 = (TextView) dynamicLinearLayout.findViewById(R.id.tv1);
            TextView tv2 = (TextView) dynamicLinearLayout.findViewById(R.id.tv2);
            //            点后续后的时候的监听
            dynamicLinearLayout.findViewById(R.id.rl).setOnClickListener(new HeaderDynClickListener(this));

            dynamicLinearLayout.findViewById(R.id.rl2).setOnClickListener(new TitleDynClickListener(this));

            tv1.setText(data.get(i).getDynamicDate() + " " + data.get(i).getDynamicTitle());
            // Only an odd dyCount reaches the else branch, and only on its last row.
            if (dyCount > i + 1) {
                tv2.setText(data.get(i + 1).getDynamicDate() + " " + data.get(i + 1).getDynamicTitle());
            } else
                dynamicLinearLayout.findViewById(R.id.rl2).setVisibility(View.GONE);

            container.add(dynamicLinearLayout);
        }
    }

}
