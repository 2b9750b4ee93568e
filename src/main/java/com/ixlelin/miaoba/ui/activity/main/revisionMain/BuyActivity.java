/*
 * Buy-order screen for one product, picked by its code. It shows a quote header, a five-level buy
 * and sell book, a recent-trade list, and price and time fields with step buttons. The product
 * arrives either from intent extras, which onResume reads, or from the search popup through
 * searchResult; both paths call startRefresh, which asks TradePresenter for the product by code.
 * bindQuote turns a product response into the shared lists, the limit prices and presellFlag, and
 * those values then govern the step buttons and checkAmountValid. The three row lists are never
 * reassigned, only cleared and refilled, so their adapters stay attached to the same objects. A
 * valid order goes to ConfimBuyActivity, and a user who is not logged in goes to LoginActivity
 * instead.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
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
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.ConfimBuyActivity;
import com.ixlelin.miaoba.ui.adapter.BuyFiveAdapter2;
import com.ixlelin.miaoba.ui.adapter.RefreshPriceAdapter;
import com.ixlelin.miaoba.ui.adapter.SellFiveAdapter2;
import com.ixlelin.miaoba.ui.model.RankData;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.ui.presenter2.TradePresenter;
import com.ixlelin.miaoba.ui.information.ScrollListView;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.HideUtil;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.BuySerachPopWindow;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 买入Activity
 */
public class BuyActivity extends BaseActivity implements ScrollListView, BuySerachPopWindow.CallBack {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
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
    @Bind(R.id.buy_top_linear)
    LinearLayout buyTopLinear;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.price_reduce)
    ImageView priceReduce;
    /**
     * The price field is the single place that holds the order price. The stepper icons, the book
     * and trade rows, and the limit labels all write text into it, and checkAmountValid and the
     * buy intent read it back.
     */
    @Bind(R.id.price)
    EditText price;
    @Bind(R.id.price_add)
    ImageView priceAdd;
    @Bind(R.id.tenlow)
    TextView tenlow;
    @Bind(R.id.tenlow_price)
    TextView tenlowPrice;
    @Bind(R.id.pop_total_price)
    TextView popTotalPrice;
    @Bind(R.id.tenup)
    TextView tenup;
    @Bind(R.id.tenup_price)
    TextView tenupPrice;
    @Bind(R.id.time_reduce)
    ImageView timeReduce;
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.time_add)
    ImageView timeAdd;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_canbuynum)
    LinearLayout llCanbuynum;
    @Bind(R.id.buy)
    TextView buy;
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.buy_scrollview)
    ScrollView buyScrollview;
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
     * The product currently shown. onResume sets these from extras, and searchResult sets them
     * from the popup. A non-empty mCode is what triggers the requests at the start of onResume and
     * keeps the header bar visible.
     */
    String mName;
    String mCode;
    private String priceExtra;
    private String timeExtra;
    /**
     * When this equals "1", onResume fills the header and price from the extras and starts a
     * refresh.
     */
    private String isDetailsFlag;
    private String priceNum;
    private String priceRatio;
    /**
     * Read once in initViews. When non-empty, each is passed to a call made just before the order
     * is confirmed.
     */
    private String doWhatMainToBuy;
    private String potential;
    /**
     * Copied from the product in bindQuote. The value "1" makes the time steppers and validation
     * work in whole multiples of 1000.
     */
    private String presellFlag;

    /**
     * Results of the last step press. The text field receives the rounded string form of these
     * values, not the raw numbers.
     */
    private float priceValue = 0;
    private int timeValue = 0;
    /**
     * Base values for the next step press. They are parsed with Float.valueOf and
     * Integer.parseInt, so they must hold a number whenever the field is non-empty. Within this
     * class they are only assigned when a step button is pressed on an empty field.
     */
    String lastPriceText;
    String lastTimeText;
    /**
     * Reference price chosen in bindQuote and handed to the three adapters.
     */
    float closePrice = 0;

    /**
     * These lists are only cleared and refilled in place, never replaced. That keeps them the same
     * objects the adapters were built with, so notifyDataSetChanged and setAdapter show their
     * current rows.
     */
    List<RefreshPriceModel.Product.BuyFiverListBean> buyFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.SellFiverListBean> sellFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.BuyAndSellerListBean> tradeList = new ArrayList<>();
    BuyFiveAdapter2 buyFiveAdapter;
    SellFiveAdapter2 sellFiveAdapter;
    private RefreshPriceAdapter tradeAdapter;
    /**
     * Both stay 0 until bindQuote parses them. A value of 0 turns off the matching bound in the
     * price steppers and in checkAmountValid.
     */
    private float limitUpPrice = 0;
    private float limitDownPrice = 0;
    float inputPrice = 0.0F;
    int inputTime = 0;
    float mRate = 0.0F;

    @Override
    protected BasePresenter createPresenter() {
        // Delegating to newPresenter keeps every cast of mPresenter to TradePresenter in this
        // class valid, as long as any override also returns a TradePresenter.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy;
    }

    @Override
    protected void initViews() {
        // Runs once per activity instance. It installs the listeners and placeholder rows, while
        // onResume handles the per-visit data.
        HideUtil.init(this);
        if (getIntent() != null) {
            doWhatMainToBuy = getIntent().getStringExtra("DoWhatMainToBuy");
            potential = getIntent().getStringExtra("Potential");
            timeExtra = getIntent().getStringExtra("time");
        }
        ((TradePresenter) mPresenter).setFragment(null);
        ((TradePresenter) mPresenter).initView();
        // Attached once here, because addTextChangedListener adds a listener rather than replacing
        // one, and a second call would register the watchers twice.
        bindTextWatchers();
        contentView.setOnItemClickListener(new BuyActivityItemClickListener(this));
        // While a finger is on the trade list, the surrounding scroll view is told not to
        // intercept the touch, so the nested list can scroll by itself.
        detailsTradeList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                buyScrollview.requestDisallowInterceptTouchEvent(true);
                detailsTradeList.requestDisallowInterceptTouchEvent(false);
                // Returning false leaves the event to the list, so its own scrolling and item
                // clicks still happen.
                return false;
            }
        });
        // Ten placeholder rows give the trade list a fixed size before data arrives. The
        // item-click handlers recognise these rows because their price contains " - -".
        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean buyAndSellerListBean = new RefreshPriceModel.Product.BuyAndSellerListBean();
            buyAndSellerListBean.setNum("   - -");
            buyAndSellerListBean.setPrice("   - -");
            buyAndSellerListBean.setTime("   - -");
            tradeList.add(buyAndSellerListBean);
        }
        tradeAdapter = new RefreshPriceAdapter(this, tradeList, R.layout.list_item_fragment_buyandsell);
        detailsTradeList.setAdapter(tradeAdapter);
        detailsTradeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a real row copies its price into the price field. Placeholder rows,
                // whose price contains " - -", are ignored.
                if (tradeList.size() >= i) {
                    if (tradeList.get(i).getPrice().contains(" - -")) {

                    } else {
                        price.setText(tradeList.get(i).getPrice());
                    }
                }
            }
        });
        // Five placeholder rows for the buy side. Their price text also contains " - -", so taps
        // on them are ignored.
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean buyFiverListBean = new RefreshPriceModel.Product.BuyFiverListBean();
            buyFiverListBean.setNum("   - -");
            buyFiverListBean.setPrice("    - -");
            buyFiveList.add(buyFiverListBean);
        }
        buyFiveAdapter = new BuyFiveAdapter2(this, buyFiveList, R.layout.list_item_buyfive_fragment);
        detailsBuyList.setAdapter(buyFiveAdapter);
        detailsBuyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (buyFiveList.size() >= i) {
                    if (buyFiveList.get(i).getPrice().contains(" - -")) {

                    } else {
                        price.setText(buyFiveList.get(i).getPrice());
                    }
                }
            }
        });
        // Five placeholder rows for the sell side, filled the same way as the buy side.
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean sellFiverListBean = new RefreshPriceModel.Product.SellFiverListBean();
            sellFiverListBean.setNum("   - -");
            sellFiverListBean.setPrice("    - -");
            sellFiveList.add(sellFiverListBean);
        }
        sellFiveAdapter = new SellFiveAdapter2(this, sellFiveList, R.layout.list_item_sellfive_fragment);
        detailsSellList.setAdapter(sellFiveAdapter);
        detailsSellList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (sellFiveList.size() >= i) {
                    if (sellFiveList.get(i).getPrice().contains(" - -")) {

                    } else {
                        price.setText(sellFiveList.get(i).getPrice());
                    }
                }
            }
        });
        // The listener is set before the first tab is checked, so checking it fires the listener
        // when the tab was not already checked.
        group.setOnCheckedChangeListener(new DetailTabCheckListener(this));
        RadioButton buysalltab1 = (RadioButton) group.getChildAt(0);
        buysalltab1.setChecked(true);
        llCanbuynum.setOnClickListener(new FillNumClickListener(this));
        // The limit labels show dashes until bindQuote receives positive up and down limits.
        tenlow.setText(" -  -");
        tenlowPrice.setText(" ");

        tenup.setText(" ");
        tenupPrice.setText("-  - ");
        tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
        // A "time" extra pre-fills the time field on entry.
        if (!StringUtils.isEmpty(timeExtra)) {
            time.setText(timeExtra);
        }
    }

    protected TradePresenter newPresenter() {
        // Factory hook used by createPresenter. A subclass can supply a different TradePresenter
        // here.
        return new TradePresenter(this);
    }

    /**
     * @description:设置输入框TextChangedListener
     */
    private void bindTextWatchers() {
        price.addTextChangedListener(new PriceTextWatcher(this));
        time.addTextChangedListener(new AmountTextWatcher(this));
    }

    /**
     * 已登录时按价格和代码发起查询
     */
    final void loadQuote(String nowPrice) {
        // The request is sent only for a logged-in user. It carries the given price string and the
        // current mCode, and CheckNumCallback handles the reply. The price may be null when
        // lastPriceText was never assigned.
        if (MyApplication.getInstance().isLoggedIn()) {
            ((TradePresenter) mPresenter).addSubscription(ApiClients.mainApi.getCanBuyTime(nowPrice, mCode), new CheckNumCallback(this));
        }
    }

    /**
     * @description: 按千分位格式化，保留两位小数
     */
    public static String formatPrice(float num) {
        // The pattern adds grouping separators and always shows two decimals. For example, 1234.5f
        // becomes "1,234.50".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(num);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These requests use the mCode left from an earlier visit or search, because the extras
        // below have not been read yet. On a first resume without a code, both requests are
        // skipped.
        if (mCode != null && !"".equals(mCode)) {
            loadQuote(lastPriceText);
            ((TradePresenter) mPresenter).addSubscription(ApiClients.mainApi.getProductByCode(mCode), new OrderBookCallback(this));
        }
        // Re-read on every resume. Bundle.getString returns null for an absent key, so whenever
        // extras exist, values set earlier by searchResult are replaced, and a missing "code" key
        // empties mCode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            priceExtra = getIntent().getExtras().getString("price");
            mName = getIntent().getExtras().getString("name");
            mCode = getIntent().getExtras().getString("code");
            priceNum = getIntent().getExtras().getString("priceNum");
            priceRatio = getIntent().getExtras().getString("priceRadio");
            isDetailsFlag = getIntent().getExtras().getString("isDetailsActivity");
        }
        if ("1".equals(getIntent().getStringExtra("isShowed"))) {
            // refresh clears the header, name, price and time and reloads the presenter's data
            // before the branches below run.
            refresh();
        } else {
            // Without "isShowed", the holdings load after a 300 ms delay instead of resetting the
            // order book.
            AppUtils.runOnUIDelayed(new BuyRefreshRunnable(this), 300L);
        }
        // This branch runs after refresh, so the header, price and name it sets survive refresh's
        // reset of those same views.
        if (!StringUtils.isEmpty(isDetailsFlag) && "1".equals(isDetailsFlag)) {
            buyTopLinear.setVisibility(View.VISIBLE);
            price.setText(priceExtra);
            name.setText(mName + "  " + mCode);
            smallName.setText(mName + "(" + mCode + ")");

            // A "-" in the change amount marks a fall and turns the three quote texts green.
            // Otherwise their current color is kept.
            if (null != priceNum && priceNum.contains("-")) {
                nowPrice.setTextColor(getResources().getColor(R.color.green));
                changeInteger.setTextColor(getResources().getColor(R.color.green));
                changeRatio.setTextColor(getResources().getColor(R.color.green));
            }
            nowPrice.setText(priceExtra);
            changeInteger.setText(priceNum);
            changeRatio.setText(priceRatio);
            startRefresh();
        } else {
            // Without the details flag, the header bar is shown only when a product code is held.
            if (mCode != null && !"".equals(mCode)) {
                buyTopLinear.setVisibility(View.VISIBLE);
            } else {
                buyTopLinear.setVisibility(View.GONE);
            }
        }
        // Moves the cursor to the end of the text so that typing continues after the current
        // value.
        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
    }

    /**
     * Spins the refresh icon and requests the product by mCode, which is passed into the request
     * as it is. RefreshPriceCallback handles the reply.
     */
    public void startRefresh() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.refresh);
        anim.setInterpolator(new LinearInterpolator());
        imgRefresh.startAnimation(anim);
        ((TradePresenter) mPresenter).addSubscription(ApiClients.mainApi.getProductByCode(mCode), new RefreshPriceCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.buy_top_linear, R.id.name, R.id.price_reduce, R.id.price_add, R.id.time_reduce, R.id.time_add, R.id.buy})
    public void onClick(View view) {
        // The intent is created for every click, but only the buy case fills and starts it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.name:
                // The popup lists the presenter's mDatas and reports the chosen product back
                // through searchResult, because this activity registers itself as the callback.
                BuySerachPopWindow buySerachPopWindow = new BuySerachPopWindow(this, false, ((TradePresenter) mPresenter).mDatas);
                buySerachPopWindow.setmType("1");
                buySerachPopWindow.setmCallBack(this);
                // The offsets are converted from dp to pixels and truncated to whole pixels. The y
                // offset is 28 dp lower when the header bar is shown. For example, at density 2.0
                // the popup sits at (16, 331) px with the header and at (16, 275) px without it.
                if (buyTopLinear.isShown()) {
                    buySerachPopWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 165.5f, getResources().getDisplayMetrics()));
                } else {
                    buySerachPopWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 137.5f, getResources().getDisplayMetrics()));
                }
                break;
            case R.id.price_reduce:
                // On an empty field, the value is set to 0. Because 0 is not above 0, the branch
                // below then clears the field again and disables the minus button, so pressing
                // minus on an empty field leaves it empty.
                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = 0;
                    price.setText("0.00");
                    lastPriceText = "0.00";
                } else {
                    // Steps down from lastPriceText rather than from the field's text. For
                    // example, "10.00" gives 9.99 plus float error, and Number2 rounds that away
                    // to "9.99".
                    priceValue = Float.valueOf(lastPriceText) - Float.valueOf("0.01");
                }
                if (priceValue > 0) {
                    // The bound is checked against the rounded two-decimal value. A limitDownPrice
                    // of 0 means no limit is loaded, so any positive result is accepted.
                    if (limitDownPrice <= Float.valueOf(Number2(priceValue)) || limitDownPrice == 0) {
                        price.setText(Number2(priceValue));
                    } else {
                        ToastUtils.showShort(BuyActivity.this, "不能小于当天的跌停价");
                    }
                } else {
                    price.setText("");
                    // The minus button stays disabled until a plus press or a bindQuote with a
                    // floating price enables it again.
                    priceReduce.setClickable(false);
                }
                price.setSelection(price.getText().length());
                break;
            case R.id.price_add:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = 0.01f;
                    price.setText("0.01");
                    lastPriceText = "0.01";
                } else {
                    priceValue = Float.valueOf(lastPriceText) + Float.valueOf("0.01");
                }
                // A limitUpPrice of 0 means no limit is loaded. When the rounded value is above
                // the limit, the field keeps its old text and a toast is shown.
                if (limitUpPrice >= Float.valueOf(Number2(priceValue)) || limitUpPrice == 0) {
                    price.setText(Number2(priceValue));
                } else {
                    ToastUtils.showShort(BuyActivity.this, "不能大于当天的涨停价");
                }
                priceReduce.setClickable(true);
                price.setSelection(price.getText().length());
                break;
            case R.id.time_reduce:
                // In presell mode the time moves in steps of 1000 and never goes below 1000. For
                // example, 1500 minus 1000 gives 500, so the field is reset to "1000" and the
                // minus button is disabled.
                if ("1".equals(presellFlag)) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeValue = 1000;
                        time.setText("1000");
                        lastTimeText = "1000";
                    } else {
                        timeValue = Integer.parseInt(lastTimeText) - 1000;
                    }
                    if (timeValue >= 1000) {
                        time.setText(String.valueOf(timeValue));
                    } else {
                        time.setText("1000");
                        timeReduce.setClickable(false);
                    }
                    time.setSelection(time.getText().length());
                } else {
                    // Outside presell mode, the time moves in steps of 1. Reaching 0 or below
                    // clears the field and disables the minus button.
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeValue = 0;
                        time.setText("");
                        lastTimeText = "0";
                    } else {
                        timeValue = Integer.parseInt(lastTimeText) - Integer.parseInt("1");
                    }
                    if (timeValue > 0) {
                        time.setText(String.valueOf(timeValue));
                    } else {
                        time.setText("");
                        timeReduce.setClickable(false);
                    }
                    time.setSelection(time.getText().length());
                }
                break;
            case R.id.time_add:
                // An empty field starts at the first step, 1000 in presell mode or 1 otherwise.
                // Any plus press enables the minus button again.
                if ("1".equals(presellFlag)) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeValue = 1000;
                        time.setText("1000");
                        lastTimeText = "1000";
                    } else {
                        timeValue = Integer.parseInt(lastTimeText) + 1000;
                    }
                    time.setText(String.valueOf(timeValue));
                    timeReduce.setClickable(true);
                    time.setSelection(time.getText().length());
                } else {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeValue = 1;
                        time.setText("1");
                        lastTimeText = "1";
                    } else {
                        timeValue = Integer.parseInt(lastTimeText) + Integer.parseInt("1");
                    }
                    time.setText(String.valueOf(timeValue));
                    timeReduce.setClickable(true);
                    time.setSelection(time.getText().length());
                }
                break;
            case R.id.buy:
                // Cleared so that the details branch of a later onResume is skipped unless the
                // extras supply the flag again.
                isDetailsFlag = "";
                if (MyApplication.getInstance().isLoggedIn()) {
                    if (checkAmountValid()) {
                        if (!StringUtils.isEmpty(doWhatMainToBuy)) {
                            com.c.a.b_2.H(mContext, doWhatMainToBuy);
                        }
                        if (!StringUtils.isEmpty(potential)) {
                            com.c.a.b_2.H(mContext, potential);
                        }
                        // ConfimBuyActivity receives the product name and code and the trimmed
                        // price and time exactly as typed.
                        intent.putExtra("name", mName);
                        intent.putExtra("code", mCode);
                        intent.putExtra("price", price.getText().toString().trim());
                        intent.putExtra("time", time.getText().toString().trim());
                        intent.setClass(BuyActivity.this, ConfimBuyActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // The login screen receives this class's name under "fromPager".
                    intent.putExtra("fromPager", BuyActivity.class.getName());
                    intent.setClass(BuyActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    @OnClick(R.id.img_refresh)
    public void onClick() {
        // Handler for the refresh icon only. It repeats the product request for the current mCode.
        startRefresh();
    }

    private boolean checkAmountValid() {
        // The checks run in order, and the first failure shows a toast and returns false. For
        // example, in presell mode a time of "2500" passes the range checks but fails the
        // multiple-of-1000 check because 2500 % 1000 = 500.
        boolean amountValid = false;
        if (StringUtils.isEmpty(price.getText().toString().trim())) {
            ToastUtils.showShort(BuyActivity.this, "价格不能为空");
            return false;
        }
        if (StringUtils.isEmpty(time.getText().toString().trim())) {
            ToastUtils.showShort(BuyActivity.this, "时间不能为空");
            return false;
        }
        if (StringUtils.isEmpty(mName) || StringUtils.isEmpty(mCode)) {
            ToastUtils.showShort(BuyActivity.this, "发行人或代码不能为空");
            return false;
        } else if (Float.parseFloat(price.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(BuyActivity.this, "价格不能为0");
            return false;
        } else if (Float.parseFloat(time.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(BuyActivity.this, "时间不能为0");
            return false;
        } else if (Float.parseFloat(time.getText().toString().trim()) > 10000000) {
            // The time may not exceed 10,000,000 in a single order.
            ToastUtils.showShort(BuyActivity.this, "单笔委托不能超过1000万秒");
            return false;
        } else if ("1".equals(presellFlag) && Integer.parseInt(time.getText().toString().trim()) < 1000) {
            ToastUtils.showShort(BuyActivity.this, "申购日委托不小1000秒");
            return false;
        } else if ("1".equals(presellFlag) && Integer.parseInt(time.getText().toString().trim()) % 1000 != 0) {
            ToastUtils.showShort(BuyActivity.this, "申购日委托必须是1000秒的倍数");
            return false;
        } else if (limitDownPrice > 0 && Float.parseFloat(price.getText().toString()) < limitDownPrice) {
            ToastUtils.showShort(BuyActivity.this, "不能小于当天的跌停价");
            return false;
        } else if (limitUpPrice > 0 && Float.parseFloat(price.getText().toString()) > limitUpPrice) {
            ToastUtils.showShort(BuyActivity.this, "不能大于当天的涨停价");
            return false;
        } else if (limitUpPrice > 0 && Float.parseFloat(price.getText().toString()) > limitUpPrice) {
            ToastUtils.showShort(BuyActivity.this, "不能大于当天的涨停价");
            return false;
        } else {
            amountValid = true;
        }
        return amountValid;
    }

    @Override
    public ListViewForScrollView getListView() {
        // Exposes the content list and status view through the ScrollListView interface.
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    /**保留两位小数*/
    public String Number2(double num) {
        // Formats without grouping, always to two decimals. The float argument is widened to
        // double, and rounding removes float error, for example 9.989999771 becomes "9.99".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(num);
    }

    /**
     * 重置盘口显示并重新加载数据
     */
    public void refresh() {
        // Clears the lists in place rather than reassigning them, so the existing adapters can be
        // notified of the change.
        if (tradeList.size() > 0) {
            tradeList.clear();
        }
        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean buyAndSellerListBean = new RefreshPriceModel.Product.BuyAndSellerListBean();
            buyAndSellerListBean.setNum("   - -");
            buyAndSellerListBean.setPrice("   - -");
            buyAndSellerListBean.setTime("   - -");
            tradeList.add(buyAndSellerListBean);
        }
        // notifyDataSetChanged is called on the current adapter, which may be one that
        // fillTradeList created. That adapter still points at this same list.
        tradeAdapter.notifyDataSetChanged();
        if (buyFiveList.size() > 0) {
            buyFiveList.clear();
        }
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean buyFiverListBean = new RefreshPriceModel.Product.BuyFiverListBean();
            buyFiverListBean.setNum("   - -");
            buyFiverListBean.setPrice("    - -");
            buyFiveList.add(buyFiverListBean);
        }
        buyFiveAdapter.notifyDataSetChanged();
        if (sellFiveList.size() > 0) {
            sellFiveList.clear();
        }
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean sellFiverListBean = new RefreshPriceModel.Product.SellFiverListBean();
            sellFiverListBean.setNum("   - -");
            sellFiverListBean.setPrice("    - -");
            sellFiveList.add(sellFiverListBean);
        }
        sellFiveAdapter.notifyDataSetChanged();
        tenlow.setText(" -  -");
        tenlowPrice.setText(" ");
        tenup.setText(" ");
        tenupPrice.setText("-  - ");
        tenlowPrice.setClickable(false);
        tenupPrice.setClickable(false);
        tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
        // Hides the header and empties the inputs. mCode itself is kept, and the reset ends by
        // asking the presenter to load its data again.
        buyTopLinear.setVisibility(View.GONE);
        tvNum.setText("- -");
        name.setText("");
        price.setText("");
        time.setText("");
        ((TradePresenter) mPresenter).loadData();
    }

    @Override
    public void searchResult(String pName, String pCode, String newOrderPrice, String addPrice) {
        // Popup callback. It switches the screen to the chosen product and then starts a full
        // product refresh.
        mName = pName;
        mCode = pCode;
        buyTopLinear.setVisibility(View.VISIBLE);
        priceExtra = newOrderPrice;
        price.setText(priceExtra);
        // The name field shows the code first here, while onResume shows the name first.
        name.setText(mCode + "  " + mName);
        smallName.setText(mName + "(" + mCode + ")");

        if (null != addPrice && addPrice.contains("-")) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        } else {
            nowPrice.setTextColor(getResources().getColor(R.color.normal_text));
            changeInteger.setTextColor(getResources().getColor(R.color.normal_text));
            changeRatio.setTextColor(getResources().getColor(R.color.normal_text));
        }
        nowPrice.setText(priceExtra);
        changeInteger.setText(addPrice);
        // The ratio is cleared because the popup does not supply one.
        changeRatio.setText("");
        startRefresh();
    }

    /**
     * 行情设置
     *
     * @param mOrderBookMode 委托数据
     */
    final void bindQuote(final RefreshPriceModel mOrderBookMode) {
        // Empties all three lists in place before refilling them from the response.
        sellFiveList.clear();
        buyFiveList.clear();
        tradeList.clear();
        RefreshPriceModel.Product m = mOrderBookMode.getOBJECT();
        // Uses the investors' close price unless it is empty or 0, in which case the latest order
        // price is used. For example, "0" and "12.50" give a closePrice of 12.5.
        if (StringUtils.isEmpty(m.getInvestorsClosePrice()) || Float.parseFloat(m.getInvestorsClosePrice()) == 0) {
            closePrice = Float.parseFloat(m.getNewOrderPrice());
        } else {
            closePrice = Float.parseFloat(m.getInvestorsClosePrice());
        }
        presellFlag = mOrderBookMode.getOBJECT().getIsPresell();
        buyTopLinear.setFocusable(false);
        buyTopLinear.setFocusableInTouchMode(false);
        buyTopLinear.requestFocus();
        // Presell products start with the minimum time of 1000.
        if ("1".equals(presellFlag)) {
            time.setText("1000");
        }
        // Float.parseFloat throws on a null or non-numeric limit string, so the response must
        // supply both limits as numbers.
        limitUpPrice = Float.parseFloat(mOrderBookMode.getOBJECT().getLimitUpPrice());
        limitDownPrice = Float.parseFloat(mOrderBookMode.getOBJECT().getLimitDownPrice());
        //最大价格最小价格赋值
        if (limitUpPrice > 0 && limitDownPrice > 0) {
            tenlow.setText("跌停");
            tenlowPrice.setClickable(true);
            tenupPrice.setClickable(true);
            tenlowPrice.setText(mOrderBookMode.getOBJECT().getLimitDownPrice());
            tenup.setText("涨停");
            tenupPrice.setText(mOrderBookMode.getOBJECT().getLimitUpPrice());
            tenupPrice.setTextColor(getResources().getColor(R.color.red_text));

            tenlowPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a limit label copies that limit into the price field.
                    price.setText(mOrderBookMode.getOBJECT().getLimitDownPrice());
                }
            });

            tenupPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    price.setText(mOrderBookMode.getOBJECT().getLimitUpPrice());
                }
            });
        } else {
            tenlowPrice.setClickable(false);
            tenupPrice.setClickable(false);
            tenlow.setText(" -  -");
            tenlowPrice.setText(" ");
            tenup.setText(" ");
            tenupPrice.setText("-  - ");
            tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
        }
        // A fixed price of 0 leaves the price editable and starts it at the best ask, or at the
        // latest price when the sell side is empty. A positive fixed price locks the field and the
        // steppers. A negative one leaves the field editable at the latest price.
        if (Float.parseFloat(mOrderBookMode.getOBJECT().getInvestorsFixPrice()) == 0) {
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            priceReduce.setClickable(true);
            priceAdd.setClickable(true);
            if (mOrderBookMode.getOBJECT().getSellFiverList().size() > 0) {
                price.setText(mOrderBookMode.getOBJECT().getSellFiverList().get(0).getPrice());
            } else {
                price.setText(mOrderBookMode.getOBJECT().getNewOrderPrice());
            }
        } else if (Float.parseFloat(mOrderBookMode.getOBJECT().getInvestorsFixPrice()) > 0) {
            price.setText(mOrderBookMode.getOBJECT().getInvestorsFixPrice());
            price.setFocusable(false);
            priceReduce.setClickable(false);
            priceAdd.setClickable(false);
        } else {
            price.setText(mOrderBookMode.getOBJECT().getNewOrderPrice());
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            priceReduce.setClickable(true);
            priceAdd.setClickable(true);
        }
        nowPrice.setText(mOrderBookMode.getOBJECT().getNewOrderPrice());
        changeInteger.setText(mOrderBookMode.getOBJECT().getAddPrice());
        changeRatio.setText(mOrderBookMode.getOBJECT().getUplowPrice());
        // An up/down status of "1" colors the three quote texts red, "2" colors them green, and
        // any other value gives the normal color.
        if ("1".equals(mOrderBookMode.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.red_text));
            changeInteger.setTextColor(getResources().getColor(R.color.red_text));
            changeRatio.setTextColor(getResources().getColor(R.color.red_text));
        } else if ("2".equals(mOrderBookMode.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        } else {
            nowPrice.setTextColor(getResources().getColor(R.color.normal_text));
            changeInteger.setTextColor(getResources().getColor(R.color.normal_text));
            changeRatio.setTextColor(getResources().getColor(R.color.normal_text));
        }
        fillTradeList(mOrderBookMode.getOBJECT().getBuyAndSellerList());
        for (int i = 1; i <= 5; i++) {
            // Copies the first five buy levels in order and pads with placeholder rows up to five.
            if (mOrderBookMode.getOBJECT().getBuyFiverList().size() >= i) {
                buyFiveList.add(mOrderBookMode.getOBJECT().getBuyFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.BuyFiverListBean buyFiverListBean = new RefreshPriceModel.Product.BuyFiverListBean();
                buyFiverListBean.setNum("   - -");
                buyFiverListBean.setPrice("    - -");
                buyFiveList.add(buyFiverListBean);
            }
        }
        buyFiveAdapter.setClosePrice(closePrice);
        // Setting the adapter again redraws the list with the refilled rows.
        detailsBuyList.setAdapter(buyFiveAdapter);

        // The sell side is filled in reverse order. For example, two levels s0 and s1 give
        // [placeholder ×3, s1, s0], so the first level ends up in the bottom row.
        for (int i = 5; i >= 1; i--) {
            if (mOrderBookMode.getOBJECT().getSellFiverList().size() >= i) {
                sellFiveList.add(mOrderBookMode.getOBJECT().getSellFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.SellFiverListBean sellFiverListBean = new RefreshPriceModel.Product.SellFiverListBean();
                sellFiverListBean.setNum("   - -");
                sellFiverListBean.setPrice("    - -");
                sellFiveList.add(sellFiverListBean);
            }
        }
        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
        sellFiveAdapter.setClosePrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);
    }

    /**
     * 填充交易列表，不足10条时用占位项补齐
     *
     * @param tradeList 成交明细
     */
    public void fillTradeList(List<RefreshPriceModel.Product.BuyAndSellerListBean> tradeList) {
        // The parameter shadows the field, and the field is appended to, so the caller must clear
        // it first. Up to 10 trades are padded to 10 rows, for example 3 trades plus 7
        // placeholders. Eleven or more trades are all copied.
        if (tradeList.size() < 11) {
            for (int i = 1; i <= 10; i++) {
                if (tradeList.size() >= i) {
                    this.tradeList.add(tradeList.get(i - 1));
                } else {
                    RefreshPriceModel.Product.BuyAndSellerListBean buyAndSellerListBean = new RefreshPriceModel.Product.BuyAndSellerListBean();
                    buyAndSellerListBean.setNum("   - -");
                    buyAndSellerListBean.setPrice("   - -");
                    buyAndSellerListBean.setTime("   - -");
                    this.tradeList.add(buyAndSellerListBean);
                }
            }
        } else {
            this.tradeList.addAll(tradeList);
        }
        // A new adapter is created on each call and replaces the field. It is built on the same
        // list, so refresh later notifies this newest adapter.
        tradeAdapter = new RefreshPriceAdapter(this, this.tradeList, R.layout.list_item_fragment_buyandsell);
        tradeAdapter.setBase(closePrice);
        detailsTradeList.setAdapter(tradeAdapter);
        // Selects the last row, which scrolls the trade list to its bottom.
        detailsTradeList.setSelection(this.tradeList.size() - 1);
    }
}
