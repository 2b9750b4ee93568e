/*
 * Runs a buy-order screen for one product: a quote header, a ten-row trade list, five-level buy
 * and sell lists, limit prices, and price and time inputs with step buttons. initView fills every
 * list with placeholder rows, reads the product from the host activity's intent and starts a
 * refresh. startRefresh subscribes to a product-by-code request; bindPriceModel takes such a model
 * and replaces the placeholders, the limits, the presale flag and the default price. The step
 * buttons and checkBuyInput then rely on limitUpPrice, limitDownPrice and presellFlag.
 * searchResult switches to another product, and refresh() with no code resets everything to
 * placeholders.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BaseFragment;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.ConfimBuyActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.adapter.BuyFiveAdapter2;
import com.ixlelin.miaoba.ui.adapter.RefreshPriceAdapter;
import com.ixlelin.miaoba.ui.adapter.SellFiveAdapter2;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.ui.presenter2.TradePresenter;
import com.ixlelin.miaoba.ui.information.ScrollListView;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.BuySerachPopWindow;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the ScrollListView source through getListView and getStatusView, and as the search
 * pop-up's callback through searchResult.
 */
public class BuyFragment extends BaseFragment implements View.OnClickListener, ScrollListView, BuySerachPopWindow.CallBack {
    @Bind(R.id.buy_top_linear)
    LinearLayout buyTopLinear;
    @Bind(R.id.buy)
    TextView buy;
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.tenlow)
    TextView tenlow;
    @Bind(R.id.tenlow_price)
    TextView tenlowPrice;
    @Bind(R.id.tenup)
    TextView tenup;
    @Bind(R.id.tenup_price)
    TextView tenupPrice;
    @Bind(R.id.pop_total_price)
    TextView popTotalPrice;
    @Bind(R.id.small_name)
    TextView smallName;
    @Bind(R.id.now_price)
    TextView nowPrice;
    @Bind(R.id.change_integer)
    TextView changeInteger;
    @Bind(R.id.change_ratio)
    TextView changeRatio;
    @Bind(R.id.img_refresh)
    ImageView imgRefresh;
    @Bind(R.id.ll_canbuynum)
    LinearLayout llCanbuynum;
    @Bind(R.id.buy_scrollview)
    ScrollView buyScrollview;
    //整体部分
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.price_reduce)
    ImageView priceReduce;
    @Bind(R.id.price)
    EditText price;
    @Bind(R.id.price_add)
    ImageView priceAdd;
    @Bind(R.id.time_reduce)
    ImageView timeReduce;
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.time_add)
    ImageView timeAdd;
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
    @Bind(R.id.tv_num)
    TextView tvNum;

    /**
     * "1" makes the time steps move by 1000 and adds the 1000-second rules in checkBuyInput; it is
     * set only in bindPriceModel.
     */
    private String presellFlag;
    /**
     * Filled from the intent extra isDetailsActivity and cleared when buy is tapped.
     */
    private String fromDetails;//判断是否是从详情界面进入

    private float currentPrice = 0;
    private int timeValue = 0;
    /**
     * The step buttons read these strings rather than the field text, except when the field is
     * empty, in which case they seed them directly.
     */
    String priceText;
    String timeText;

    /**
     * Base value passed to all three list adapters: the investors' close price when it is present
     * and non-zero, otherwise the newest order price.
     */
    float closePrice = 0;

    BuyFiveAdapter2 buyFiveAdapter;
    SellFiveAdapter2 sellFiveAdapter;
    private RefreshPriceAdapter tradeAdapter;

    /**
     * The adapters hold these same list objects, so clearing and refilling them in place and then
     * notifying the adapter redraws the rows.
     */
    List<RefreshPriceModel.Product.BuyFiverListBean> buyFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.SellFiverListBean> sellFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.BuyAndSellerListBean> buyAndSellList = new ArrayList<>();

    //接收三个初始值
    private String initialPrice;
    private String priceChange;
    private String priceChangeRatio;
    String mName;
    String mCode;

    //添加关于涨幅面板
    private float limitUpPrice = 0;
    private float limitDownPrice = 0;

    float priceStep = 0;
    int lotCount = 0;
    float mRate = 0;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected TradePresenter newPresenter() {
        return new TradePresenter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy;
    }

    @Override
    protected void initView(View view) {
        ((TradePresenter) mPresenter).setFragment(((TradeFragment) getParentFragment()));
        ((TradePresenter) mPresenter).initView();
        bindTextWatchers();

        // Tapping a quote row triggers the ContentItemClickListener, which is given this fragment.
        contentView.setOnItemClickListener(new ContentItemClickListener(this));

        detailsTradeList.setOnTouchListener(new TradeListTouchListener(this));

        //设置买卖列表
        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean beans = new RefreshPriceModel.Product.BuyAndSellerListBean();
            beans.setNum("   - -");
            beans.setPrice("   - -");
            beans.setTime("   - -");
            buyAndSellList.add(beans);
        }
        // The adapter wraps buyAndSellList itself, so refresh() can refill that list in place.
        tradeAdapter = new RefreshPriceAdapter(getContext(), buyAndSellList, R.layout.list_item_fragment_buyandsell);
        detailsTradeList.setAdapter(tradeAdapter);
        detailsTradeList.setOnItemClickListener(new TradeItemClickListener(this));

        //五档买入
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean beans = new RefreshPriceModel.Product.BuyFiverListBean();
            beans.setNum("   - -");
            beans.setPrice("    - -");
            buyFiveList.add(beans);
        }
        buyFiveAdapter = new BuyFiveAdapter2(getContext(), buyFiveList, R.layout.list_item_buyfive_fragment);
        detailsBuyList.setAdapter(buyFiveAdapter);
        detailsBuyList.setOnItemClickListener(new BuyFiveItemClickListener(this));

        //五档卖出
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean beans = new RefreshPriceModel.Product.SellFiverListBean();
            beans.setNum("   - -");
            beans.setPrice("    - -");
            sellFiveList.add(beans);
        }
        sellFiveAdapter = new SellFiveAdapter2(getContext(), sellFiveList, R.layout.list_item_sellfive_fragment);
        detailsSellList.setAdapter(sellFiveAdapter);
        detailsSellList.setOnItemClickListener(new SellFiveItemClickListener(this));

        // The listener is registered before the first radio button is checked, so that first check
        // already goes through GroupCheckedListener.
        group.setOnCheckedChangeListener(new GroupCheckedListener(this));
        ((RadioButton) group.getChildAt(0)).setChecked(true);

        llCanbuynum.setOnClickListener(new CanBuyNumClickListener(this));

        tenlow.setText(" -  -");
        tenlowPrice.setText(" ");
        tenup.setText(" ");
        tenupPrice.setText("-  - ");
        tenupPrice.setTextColor(getResources().getColor(R.color.base_text));

        // This check uses mCode as it stands before the intent extras below are read.
        if (this.mCode != null && !"".equals(mCode)) {
            requestTradeDetail(priceText);
            ((TradePresenter) mPresenter).addSubscription(ApiClients.mainApi.getProductByCode(mCode), new InitRefreshCallback(this));
        }

        // Product name, code, price, change and ratio come from the host activity's intent, not
        // from arguments given to this fragment.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            this.initialPrice = getActivity().getIntent().getExtras().getString("price");
            this.mName = getActivity().getIntent().getExtras().getString("name");
            this.mCode = getActivity().getIntent().getExtras().getString("code");
            this.priceChange = getActivity().getIntent().getExtras().getString("priceNum");
            this.priceChangeRatio = getActivity().getIntent().getExtras().getString("priceRadio");
            this.fromDetails = getActivity().getIntent().getExtras().getString("isDetailsActivity");
        }

        // With "1" the panel refreshes at once; any other value posts a RefreshRunnable to run on
        // the UI thread 300 ms later.
        if ("1".equals(getActivity().getIntent().getStringExtra("isShowed"))) {
            refresh();
        }else {
            AppUtils.runOnUIDelayed(new RefreshRunnable(this),300);
        }

        buyTopLinear.setVisibility(View.VISIBLE);
        price.setText(this.initialPrice);
        // For name "A" and code "100", name shows "A  100" and smallName shows "A(100)"; both are
        // blank while there is no code.
        name.setText(this.mCode == null ? "" : this.mName+"  "+this.mCode);
        smallName.setText(this.mCode == null ? "" : this.mName+"("+this.mCode+")");
        // Any '-' in the change turns the header green; otherwise the header keeps the colours
        // from the layout.
        if (priceChange!=null&&this.priceChange.contains("-")) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        }
        nowPrice.setText(this.initialPrice);
        changeInteger.setText(this.priceChange);
        changeRatio.setText(this.priceChangeRatio);

        if (this.mCode != null && !"".equals(mCode)) {
            startRefresh();
        }

        if (this.mCode != null && !"".equals(mCode)) {
            buyTopLinear.setVisibility(View.VISIBLE);
        } else {
            buyTopLinear.setVisibility(View.GONE);
        }

        // Moves the cursor to the end of each input so the user can type straight after the
        // existing value.
        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
    }

    private void bindTextWatchers(){
        price.addTextChangedListener(new PriceTextWatcher(this));

        time.addTextChangedListener(new TimeTextWatcher(this));
    }

    /**
     * Asks getCanBuyTime for the given price and the current code, and only does so for a
     * logged-in user.
     */
    final void requestTradeDetail(String price){
        if (MyApplication.getInstance().isLoggedIn()) {
            ((TradePresenter) mPresenter).addSubscription(ApiClients.mainApi.getCanBuyTime(price, mCode), new TradeDetailCallback(this));
        }
    }

    //  格式化数字
    public static String formatPrice(float f) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(f);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The linear interpolator keeps the refresh icon spinning at a steady speed; this method
     * starts the spin but does not stop it.
     */
    public void startRefresh(){
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imgRefresh.startAnimation(rotateAnimation);

        ((TradePresenter) mPresenter).addSubscription(ApiClients.mainApi.getProductByCode(mCode), new BuyRefreshPriceCallback(this));

    }

    @Override
    @OnClick({R.id.name, R.id.price_reduce, R.id.price_add, R.id.time_reduce, R.id.time_add, R.id.buy, R.id.buy_top_linear})
    public void onClick(View v) {
        // The intent is built up front but is used only by the buy case.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.name://搜索
                // The pop-up searches the presenter's mDatas list and reports the chosen product
                // back through searchResult on this fragment.
                final BuySerachPopWindow popWindow = new BuySerachPopWindow((BaseActivity) getActivity(), false, ((TradePresenter) mPresenter).mDatas);
                popWindow.setmType("1");
                popWindow.setmCallBack(this);
                // The pop-up sits 8dp from the left, and 165.5dp down when the top panel is shown
                // or 137.5dp down otherwise; at density 2 that is 16px and 331px or 275px.
                if (buyTopLinear.isShown()) {
                    popWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue
                                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                                            getResources().getDisplayMetrics()),
                            (int) TypedValue
                                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50 + 115.5f,
                                            getResources().getDisplayMetrics()));
                } else {
                    popWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue
                                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                                            getResources().getDisplayMetrics()),
                            (int) TypedValue
                                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50 + 87.5f,
                                            getResources().getDisplayMetrics()));
                }

                break;
            case R.id.price_reduce://价格-
                // An empty field first becomes "0.00" with currentPrice 0, which then falls into
                // the else branch below, so the field ends up empty again and the minus button is
                // disabled.
                if (StringUtils.isEmpty(price.getText().toString())) {
                    currentPrice = 0;
                    price.setText("0.00");
                    priceText = "0.00";
                } else {
                    // A priceText of "1.00" gives 0.99; the result still passes through Number2
                    // before it is shown.
                    currentPrice = Float.valueOf(priceText) - 0.01f;
                }

                if (currentPrice > 0.00f) {
                    //不能低于当天的跌停价
                    if (Float.valueOf(Number2(currentPrice)) >= limitDownPrice || limitDownPrice == 0) {
                        price.setText(Number2(currentPrice));
                    } else {
                        ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
                    }
                } else {
                    // At zero or below the field is cleared and the minus button stays disabled
                    // until the plus step re-enables it.
                    price.setText("");
                    priceReduce.setClickable(false);
                }
                price.setSelection(price.getText().length());
                break;
            case R.id.price_add://价格+
                // An empty field starts at 0.01, and that value is still checked against
                // limitUpPrice below.
                if (StringUtils.isEmpty(price.getText().toString())) {
                    currentPrice = 0.01f;
                    price.setText("0.01");
                    priceText = "0.01";
                } else {
                    currentPrice = Float.valueOf(priceText) + 0.01f;
                }
                if (Float.valueOf(Number2(currentPrice)) <= limitUpPrice || limitUpPrice == 0) {
                    price.setText(Number2(currentPrice));
                } else {
                    ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
                }
                priceReduce.setClickable(true);
                price.setSelection(price.getText().length());
                break;
            case R.id.time_reduce://时间-
                // Without presale the time moves by 1 second; with presale it moves by 1000 and
                // never goes below 1000.
                if (!"1".equals(presellFlag)) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeValue = 0;
                        time.setText("");
                        timeText = "0";
                    } else {
                        // timeText must hold an integer string here, because Integer.parseInt
                        // throws on anything else.
                        timeValue = Integer.parseInt(timeText) - 1;
                    }

                    if (timeValue > 0) {
                        time.setText(String.valueOf(timeValue));
                    } else {
                        time.setText("");
                        timeReduce.setClickable(false);
                    }
                    time.setSelection(time.getText().length());

                } else {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeValue = 1000;
                        time.setText("1000");
                        timeText = "1000";
                    } else {
                        // With presale, 3000 steps down to 2000, while 1000 steps to 0, which
                        // resets the field to 1000 and disables the minus button.
                        timeValue = Integer.parseInt(timeText) - 1000;
                    }
                    if (timeValue >= 1000) {
                        time.setText(String.valueOf(timeValue));
                    } else {
                        time.setText("1000");
                        timeReduce.setClickable(false);
                    }
                    time.setSelection(time.getText().length());
                }
                break;
            case R.id.time_add://时间+
                // The plus step has no upper bound; checkBuyInput rejects anything above
                // 10,000,000 when buy is tapped.
                if (!"1".equals(presellFlag)) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeValue = 1;
                        time.setText("1");
                        timeText = "1";
                    } else {
                        timeValue = Integer.parseInt(timeText) + 1;
                    }
                    time.setText(String.valueOf(timeValue));
                    timeReduce.setClickable(true);
                    time.setSelection(time.getText().length());
                } else {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeValue = 1000;
                        time.setText("1000");
                        timeText = "1000";
                    } else {
                        timeValue = Integer.parseInt(timeText) + 1000;
                    }
                    time.setText(String.valueOf(timeValue));
                    timeReduce.setClickable(true);
                    time.setSelection(time.getText().length());
                }
                break;
            // Tapping the top panel is registered but does nothing.
            case R.id.buy_top_linear:
                break;
            case R.id.buy://买入按钮
                fromDetails="";
                // A logged-in user with valid input goes to ConfimBuyActivity carrying the name,
                // code and trimmed price and time. Anyone else goes to LoginActivity, with
                // MainActivity's class name passed as fromPager.
                if (MyApplication.getInstance().isLoggedIn()) {
                    if (checkBuyInput()) {
                        intent.putExtra("name",mName);
                        intent.putExtra("code", mCode);
                        intent.putExtra("price", price.getText().toString().trim());
                        intent.putExtra("time", time.getText().toString().trim());
                        intent.setClass(getActivity(), ConfimBuyActivity.class);
                        getActivity().startActivity(intent);
                    }
                } else {
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }

                break;
        }
    }


    //刷新涨跌面板
    @OnClick(R.id.img_refresh)
    public void onClick() {
        startRefresh();
    }



    //检查买入条件
    private boolean checkBuyInput() {
        // 买入价格
        if (StringUtils.isEmpty(price.getText().toString().trim())) {
            // The checks run in order, and the first one that fails shows its message and stops
            // the rest, so an empty price hides every later problem.
            ToastUtils.showShort(getContext(), "价格不能为空");
            return false;
        }
        // 买入时间
        else if (StringUtils.isEmpty(time.getText().toString().trim())) {
            ToastUtils.showShort(getContext(), "时间不能为空");
            return false;
        }
        // 买入公司名称
        else if (StringUtils.isEmpty(mName) || StringUtils.isEmpty(mCode)) {

            ToastUtils.showShort(getContext(), "发行人或代码不能为空");
            return false;
        }
        // 价格不能为0
        else if (Float.parseFloat(price.getText().toString().trim()) <= 0) {

            ToastUtils.showShort(getContext(), "价格不能为0");
            return false;
        }
        // 时间不能为0
        else if (Float.parseFloat(time.getText().toString().trim()) <= 0) {

            // Time is parsed as a float here, so a value such as "0.5" passes this check.
            ToastUtils.showShort(getContext(), "时间不能为0");
            return false;
        }
        // 时间不能超过1000万秒
        else if (Float.parseFloat(time.getText().toString().trim()) > 10000000) {

            ToastUtils.showShort(getContext(), "单笔委托不能超过1000万秒");
            return false;
        }
        // 时间不能小于1000s
        else if ("1".equals(presellFlag) && Integer.parseInt(time.getText().toString().trim()) < 1000) {

            // The two presale rules parse time as an int: "2500" passes the minimum, but 2500 %
            // 1000 = 500, so the next check rejects it.
            ToastUtils.showShort(getContext(), "申购日委托不小1000秒");
            return false;
        }
        // 时间必须是1000的倍数
        else if ("1".equals(presellFlag) && Integer.parseInt(time.getText().toString().trim()) % 1000 != 0) {

            ToastUtils.showShort(getContext(), "申购日委托必须是1000秒的倍数");
            return false;
        }  //价格小于跌停价
        else if (limitDownPrice > 0 && Float.parseFloat(price.getText().toString()) < limitDownPrice) {
            // A limit of 0 skips its check, matching the 0-means-unknown rule in the step buttons.
            ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
            return false;

        } //价格大于涨停价
        else if (limitUpPrice > 0 && Float.parseFloat(price.getText().toString()) > limitUpPrice) {
            ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
            return false;
        } else if (limitUpPrice > 0 && Float.parseFloat(price.getText().toString()) > limitUpPrice) {
            ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
            return false;
        }
        return true;
    }

    @Override
    public ListViewForScrollView getListView() {
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    /**
     * Rounds to two decimals with no grouping: 0.98999 gives "0.99".
     */
    public String Number2(double number) {
        DecimalFormat nf = new DecimalFormat("0.00");
        return nf.format(number);
    }

    //刷新页面
    public void refresh() {
        // With a product code this only starts a server refresh; the else branch clears the whole
        // screen back to the state shown before a product is chosen.
        if (this.mCode != null && !"".equals(this.mCode)) {
            startRefresh();
        } else {
            // Refills the existing list objects rather than replacing them, because the adapters
            // still point at them.
            if (buyAndSellList.size() > 0) {
                buyAndSellList.clear();
            }
            for (int i = 1; i <= 10; i++) {
                RefreshPriceModel.Product.BuyAndSellerListBean beans = new RefreshPriceModel.Product.BuyAndSellerListBean();
                beans.setNum("   - -");
                beans.setPrice("   - -");
                beans.setTime("   - -");
                buyAndSellList.add(beans);
            }
            tradeAdapter.notifyDataSetChanged();

            if (buyFiveList.size() > 0) {
                buyFiveList.clear();
            }
            for (int i = 1; i <= 5; i++) {
                RefreshPriceModel.Product.BuyFiverListBean beans = new RefreshPriceModel.Product.BuyFiverListBean();
                beans.setNum("   - -");
                beans.setPrice("    - -");
                buyFiveList.add(beans);
            }
            buyFiveAdapter.notifyDataSetChanged();


            if (sellFiveList.size() > 0) {
                sellFiveList.clear();
            }
            for (int i = 1; i <= 5; i++) {
                RefreshPriceModel.Product.SellFiverListBean beans = new RefreshPriceModel.Product.SellFiverListBean();
                beans.setNum("   - -");
                beans.setPrice("    - -");
                sellFiveList.add(beans);
            }
            sellFiveAdapter.notifyDataSetChanged();

            tenlow.setText(" -  -");
            tenlowPrice.setText(" ");
            tenup.setText(" ");
            tenupPrice.setText("-  - ");
            // The limit prices stop responding to taps until bindPriceModel enables them again.
            tenlowPrice.setClickable(false);
            tenupPrice.setClickable(false);
            tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
            buyTopLinear.setVisibility(View.GONE);
            tvNum.setText("- -");
            name.setText("");
            price.setText("");
            time.setText("");

        }
    }

    //搜索结果发生变化
    @Override
    public void searchResult(String name, String code, String currentPrice, String typeD) {
        // The change passed in sets the change text and its colour. The ratio stays blank until
        // the refresh started at the end.
        this.mName = name;
        // Unlike initView, the name field here shows the code first: "100  A".
        this.mCode = code;
        buyTopLinear.setVisibility(View.VISIBLE);
        this.initialPrice = currentPrice;
        price.setText(this.initialPrice);
        this.name.setText(this.mCode+"  "+this.mName);
        smallName.setText(this.mName+"("+this.mCode+")");
        // Any '-' in typeD paints the header green; otherwise the header is reset to normal_text,
        // so an earlier green does not carry over.
        if (typeD!=null&&typeD.contains("-")) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));

        } else {
            nowPrice.setTextColor(getResources().getColor(R.color.normal_text));
            changeInteger.setTextColor(getResources().getColor(R.color.normal_text));
            changeRatio.setTextColor(getResources().getColor(R.color.normal_text));
        }
        nowPrice.setText(this.initialPrice);
        changeInteger.setText(typeD);
        changeRatio.setText("");

        // Triggers a fresh server fetch for the newly chosen code.
        startRefresh();
    }

    final void bindPriceModel(RefreshPriceModel priceModel) {
        // All three lists are emptied first, because each one is rebuilt by appending below;
        // fillBuyAndSellList depends on this.
        sellFiveList.clear();
        buyFiveList.clear();
        buyAndSellList.clear();

        RefreshPriceModel.Product mProduct = priceModel.getOBJECT();
        // An empty or "0" close price falls back to the newest order price; both strings must
        // parse as floats or parseFloat throws.
        if (!StringUtils.isEmpty(mProduct.getInvestorsClosePrice()) && Float.parseFloat(mProduct.getInvestorsClosePrice()) != 0) {
            closePrice = Float.parseFloat(mProduct.getInvestorsClosePrice());
        } else {
            closePrice = Float.parseFloat(mProduct.getNewOrderPrice());
        }

        presellFlag = priceModel.getOBJECT().getIsPresell();
        buyTopLinear.setFocusable(false);
        buyTopLinear.setFocusableInTouchMode(false);
        buyTopLinear.requestFocus();
        // Presale products start the time at 1000; otherwise the time input is left as it was.
        if ("1".equals(presellFlag)) {
            time.setText("1000");
        }
        limitUpPrice = Float.parseFloat(priceModel.getOBJECT().getLimitUpPrice());
        limitDownPrice = Float.parseFloat(priceModel.getOBJECT().getLimitDownPrice());

        // Limits are shown and made tappable only when both are above 0; each tap listener keeps
        // this model.
        if (limitUpPrice > 0 && limitDownPrice > 0) {

            tenlow.setText("跌停");
            tenlowPrice.setClickable(true);
            tenupPrice.setClickable(true);
            tenlowPrice.setText(priceModel.getOBJECT().getLimitDownPrice());
            tenup.setText("涨停");
            tenupPrice.setText(priceModel.getOBJECT().getLimitUpPrice());
            tenupPrice.setTextColor(getResources().getColor(R.color.red_text));
            tenlowPrice.setOnClickListener(new BuyLimitDownClickListener(this,priceModel));
            tenupPrice.setOnClickListener(new BuyLimitUpClickListener(this,priceModel));
        } else {
            tenlowPrice.setClickable(false);
            tenupPrice.setClickable(false);
            tenlow.setText(" -  -");
            tenlowPrice.setText(" ");
            tenup.setText( " ");
            tenupPrice.setText("-  - ");
            tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
        }

        // A fixed price of 0 leaves the price editable, defaulting to the first sell entry or else
        // the newest price. A positive fixed price is filled in and locked. A negative one uses
        // the newest price and stays editable.
        if (Float.parseFloat(priceModel.getOBJECT().getInvestorsFixPrice()) == 0) {
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            priceReduce.setClickable(true);
            priceAdd.setClickable(true);

            if (priceModel.getOBJECT().getSellFiverList().size() > 0)
                price.setText(priceModel.getOBJECT().getSellFiverList().get(0).getPrice());
            else
                price.setText(priceModel.getOBJECT().getNewOrderPrice());
        } else if (Float.parseFloat(priceModel.getOBJECT().getInvestorsFixPrice()) > 0) {
            price.setText(priceModel.getOBJECT().getInvestorsFixPrice());
            price.setFocusable(false);
            priceReduce.setClickable(false);
            priceAdd.setClickable(false);
        }else {

            price.setText(priceModel.getOBJECT().getNewOrderPrice());
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            priceReduce.setClickable(true);
            priceAdd.setClickable(true);
        }
        nowPrice.setText(priceModel.getOBJECT().getNewOrderPrice());
        changeInteger.setText(priceModel.getOBJECT().getAddPrice());
        changeRatio.setText(priceModel.getOBJECT().getUplowPrice());
        // Status "1" paints the header red, "2" paints it green, and any other value resets it to
        // normal_text.
        if ("1".equals(priceModel.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.red_text));
            changeInteger.setTextColor(getResources().getColor(R.color.red_text));
            changeRatio.setTextColor(getResources().getColor(R.color.red_text));
        } else if ("2".equals(priceModel.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        } else {
            nowPrice.setTextColor(getResources().getColor(R.color.normal_text));
            changeInteger.setTextColor(getResources().getColor(R.color.normal_text));
            changeRatio.setTextColor(getResources().getColor(R.color.normal_text));
        }

        fillBuyAndSellList(priceModel.getOBJECT().getBuyAndSellerList());

        // Copies the first five buy entries in order and pads the rest: with 3 entries you get
        // rows 0, 1, 2 and then 2 placeholders.
        for(int i = 1; i <= 5; i++ ){
            if (priceModel.getOBJECT().getBuyFiverList().size() >= i){
                buyFiveList.add(priceModel.getOBJECT().getBuyFiverList().get(i-1));
            }else {
                RefreshPriceModel.Product.BuyFiverListBean beans = new RefreshPriceModel.Product.BuyFiverListBean();
                beans.setNum("   - -");
                beans.setPrice("    - -");
                buyFiveList.add(beans);
            }
        }
        buyFiveAdapter.setClosePrice(closePrice);
        // Setting the same adapter again makes the list redraw with the rebuilt contents.
        detailsBuyList.setAdapter(buyFiveAdapter);


        // Walks from the fifth entry down to the first: with 3 entries you get 2 placeholders,
        // then entries 2, 1 and 0, so the first entry ends up at the bottom.
        for(int i = 5; i >= 1; i-- ){
            if (priceModel.getOBJECT().getSellFiverList().size() >= i) {
                sellFiveList.add(priceModel.getOBJECT().getSellFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.SellFiverListBean beans = new RefreshPriceModel.Product.SellFiverListBean();
                beans.setNum("   - -");
                beans.setPrice("    - -");
                sellFiveList.add(beans);
            }
        }
        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
        sellFiveAdapter.setClosePrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);
    }


    /**
     * Appends to buyAndSellList without clearing it, so the caller must empty the list first, as
     * bindPriceModel does.
     */
    public void fillBuyAndSellList(List<RefreshPriceModel.Product.BuyAndSellerListBean> sellerList) {

        // Up to 10 entries are padded to exactly 10 rows, so 4 entries give 4 real rows and 6
        // placeholders; 11 or more are all added unpadded.
        if (sellerList.size() < 11) {
            for (int i = 1; i <= 10; i++) {
                if (sellerList.size() >= i) {
                    buyAndSellList.add(sellerList.get(i - 1));
                } else {
                    RefreshPriceModel.Product.BuyAndSellerListBean beans = new RefreshPriceModel.Product.BuyAndSellerListBean();
                    beans.setNum("   - -");
                    beans.setPrice("   - -");
                    beans.setTime("   - -");
                    buyAndSellList.add(beans);
                }
            }
        } else {
            buyAndSellList.addAll(sellerList);
        }
        // A new adapter is built on every call so the base price is set before the list is
        // attached.
        tradeAdapter = new RefreshPriceAdapter(getContext(), buyAndSellList, R.layout.list_item_fragment_buyandsell);
        tradeAdapter.setBase(closePrice);
        detailsTradeList.setAdapter(tradeAdapter);

        // Scrolls to the last row; the list holds at least 10 rows here, so the index is never
        // negative.
        detailsTradeList.setSelection(buyAndSellList.size() - 1);
    }

}
