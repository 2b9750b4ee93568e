/*
 * Drives the sell screen of the trade tab. The user picks a product, sets a price and a count in
 * the fields named price and time, and is sent to ConfimSellActivity once the checks pass.
 * requestPriceData and onResume ask for the product by mCode through callback objects.
 * applyPriceModel, through fillPriceDetails, turns a RefreshPriceModel into the five-level buy and
 * sell lists, the trade list, the limit prices and closePrice. mCode, canSellNum and the limit
 * prices are shared state written by searchResult, updateStockInfo, reloadData and the model
 * methods, and read by the step buttons and validateSellInput. Placeholder rows keep the lists at
 * fixed sizes until real data arrives, and refresh restores them.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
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
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.ConfimSellActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.adapter.BuyFiveAdapter2;
import com.ixlelin.miaoba.ui.adapter.RefreshPriceAdapter;
import com.ixlelin.miaoba.ui.adapter.SellFiveAdapter2;
import com.ixlelin.miaoba.ui.fragment.TradeFragment;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.ui.presenter2.TradePresenter2;
import com.ixlelin.miaoba.ui.information.ListRefreshView;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.BuySerachPopWindow;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 交易 卖出fragment
 */
public class SellFragment extends BaseFragment<TradePresenter2> implements ListRefreshView, BuySerachPopWindow.CallBack {
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.price_reduce)
    ImageView priceReduce;
    /**
     * Holds the price as text. When a step button sets it, it has exactly two decimals.
     * applyPriceModel locks it when the product has a positive fixed price.
     */
    @Bind(R.id.price)
    EditText price;
    @Bind(R.id.price_add)
    ImageView priceAdd;
    @Bind(R.id.time_reduce)
    ImageView timeReduce;
    /**
     * Holds a whole number. The step buttons change it by 1, it is capped by canSellNum, and it
     * must parse as an int in validateSellInput.
     */
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.time_add)
    ImageView timeAdd;
    @Bind(R.id.sell_btn)
    Button sellBtn;
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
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
    /**
     * Header showing the selected product. It is hidden until a product is chosen and hidden again
     * by refresh. Its visibility also picks the popup's vertical offset in onClick.
     */
    @Bind(R.id.buy_top_linear)
    LinearLayout buyTopLinear;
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
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_canbuynum)
    LinearLayout llCanbuynum;
    @Bind(R.id.sell_scrollview)
    ScrollView sellScrollview;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.details_trade_list)
    ListView detailsTradeList;
    @Bind(R.id.details_sell_list)
    ListViewForScrollView detailsSellList;
    @Bind(R.id.details_buy_list)
    ListViewForScrollView detailsBuyList;


    /**
     * Code of the selected product. Price requests use it and reloadData matches holdings against
     * it. An empty value stops onResume from fetching prices and fails validation.
     */
    String mCode;
    String mName;
    private String changeAmount;
    private String latestPrice;
    /**
     * Result of the last price step. It is recomputed from currentPriceText on every click, not
     * accumulated.
     */
    private double priceValue = 0;
    private int timeValue = 0;
    /**
     * Base text the step buttons add to or subtract from. It is assigned here only when the field
     * is empty; otherwise it must already hold a number, or Float.valueOf and Integer.parseInt
     * throw.
     */
    String currentPriceText;
    String currentTimeText;
    @Bind(R.id.ll_detail_trade)
    LinearLayout llDetailTrade;
    /**
     * Reference price handed to the buy, sell and trade adapters. fillPriceDetails sets it before
     * rebuilding those adapters.
     */
    private float closePrice = 0;

    private BuyFiveAdapter2 buyFiveAdapter;
    private SellFiveAdapter2 sellFiveAdapter;
    private RefreshPriceAdapter tradeListAdapter;
    List<RefreshPriceModel.Product.BuyFiverListBean> buyFiveList = new ArrayList<>();//放买单5条集合
    List<RefreshPriceModel.Product.SellFiverListBean> sellFiveList = new ArrayList<>();//放卖单5条集合
    List<RefreshPriceModel.Product.BuyAndSellerListBean> tradeList = new ArrayList<>();


    /**
     * 0 means no limit is known. validateSellInput and the step buttons skip the bound in that
     * case.
     */
    private float limitUpPrice = 0; // 涨停价
    private float limitDownPrice = 0; // 跌停价

    float baseFloat = 0;

    /**
     * Upper bound on the count. While it is 0, validateSellInput rejects every sale, because any
     * count that passed the earlier checks is positive and so exceeds it.
     */
    int canSellNum = 0;     //  可卖数

    float mRate = 0;

    /**
     * Read from the launching intent in onResume. Only the value "1" applies the code and name
     * passed with it.
     */
    String sellDetailsFlag = "0";
    @Override
    protected TradePresenter2 createPresenter() {
        return createTradePresenter();
    }

    protected TradePresenter2 createTradePresenter() {
        return new TradePresenter2(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell;
    }

    @Override
    protected void initView(View view) {
        // The presenter needs the parent fragment before its own initView, and the cast throws if
        // the parent is not a TradeFragment.
        mPresenter.setFragment((TradeFragment) getParentFragment());
        mPresenter.initView();
        buyTopLinear.setVisibility(View.GONE);
        addTextWatchers();

        contentView.setOnItemClickListener(new SellItemClickListener(this));


        detailsTradeList.setOnTouchListener(new DetailsTradeTouchListener(this));
        // Ten placeholder rows give the trade list a fixed size before data arrives. refresh
        // rebuilds the same count.
        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean buyAndSellerBean = new RefreshPriceModel.Product.BuyAndSellerListBean();
            buyAndSellerBean.setNum("   - -");
            buyAndSellerBean.setPrice("   - -");
            buyAndSellerBean.setTime("   - -");

            tradeList.add(buyAndSellerBean);
        }
        tradeListAdapter = new RefreshPriceAdapter(getContext(), tradeList, R.layout.list_item_fragment_buyandsell);
        detailsTradeList.setAdapter(tradeListAdapter);
        detailsTradeList.setOnItemClickListener(new DetailsTradeItemClickListener(this));

        llCanbuynum.setOnClickListener(new CanBuyNumClickListener(this));

        // Five placeholder rows each for the buy and sell lists, matching the five levels
        // fillPriceDetails later fills.
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean buyFivers = new RefreshPriceModel.Product.BuyFiverListBean();
            buyFivers.setNum("    - -");
            buyFivers.setPrice("    - -");
            buyFiveList.add(buyFivers);
        }

        buyFiveAdapter = new BuyFiveAdapter2(getContext(), buyFiveList, R.layout.list_item_buyfive_fragment);
        detailsBuyList.setAdapter(buyFiveAdapter);
        detailsBuyList.setOnItemClickListener(new DetailsBuyItemClickListener(this));

        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean sellFiver = new RefreshPriceModel.Product.SellFiverListBean();
            sellFiver.setNum("    - -");
            sellFiver.setPrice("    - -");
            sellFiveList.add(sellFiver);
        }
        sellFiveAdapter = new SellFiveAdapter2(getContext(), sellFiveList, R.layout.list_item_sellfive_fragment);
        detailsSellList.setAdapter(sellFiveAdapter);
        detailsSellList.setOnItemClickListener(new DetailsSellItemClickListener(this));

        group.setOnCheckedChangeListener(new GroupCheckedChangeListener(this));
        // The first button is checked after the listener is set, so the listener also receives the
        // initial choice.
        RadioButton childAt = (RadioButton) group.getChildAt(0);
        childAt.setChecked(true);

        // The limit price labels start as dashes. fillPriceDetails replaces them only when both
        // limits are positive.
        tenlow.setText(" -  -");
        tenlowPrice.setText(" ");
        tenup.setText(" ");
        tenupPrice.setText("-  - ");
        tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
    }

    public void requestPriceData() {
        // The request goes through the presenter's addSubscription, and PriceDataCallback receives
        // the result.
        mPresenter.addSubscription(ApiClients.mainApi.getProductByCode(mCode), new PriceDataCallback(this));
    }


    private void addTextWatchers() {
        price.addTextChangedListener(new PriceTextWatcher(this));

        //时间监听
        time.addTextChangedListener(new SellAmountWatcher(this));
    }

    /**
     * Groups thousands and keeps two decimals. For example, 1234.5f gives "1,234.50" and 0f gives
     * "0.00".
     */
    public static String formatThousands(float value) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(value);
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, so the intent extras are read again each time.
        super.onResume();

        if (getActivity().getIntent()!=null && getActivity().getIntent().getExtras()!=null){
            sellDetailsFlag = getActivity().getIntent().getExtras().getString("isSellDetailsActivity");

            if (!StringUtils.isEmpty(sellDetailsFlag)){
                // Opened from the sell details screen: the code and name come from the intent, the
                // header is shown and given focus, and the count is cleared.
                if ("1".equals(sellDetailsFlag)){
                    mCode = getActivity().getIntent().getExtras().getString("code");
                    mName = getActivity().getIntent().getExtras().getString("name");
                    fromSellDetails = true;
                    buyTopLinear.setVisibility(View.VISIBLE);
                    buyTopLinear.setFocusable(true);
                    buyTopLinear.setFocusableInTouchMode(true);
                    buyTopLinear.requestFocus();
                    name.setText(mName + "  " + mCode);
                    smallName.setText(mName + "(" + mCode + ")");
                    tvNum.setText("- -");
                    time.setText("");
                }
            }
        }

        // An isShowed value of "1" resets every list and field through refresh, which loads trades
        // with false. Otherwise, trades load with fromSellDetails.
        String s = getActivity().getIntent().getStringExtra("isShowed");
        if ("1".equals(s)) {
            refresh();
        } else {
            mPresenter.loadTrades(fromSellDetails);
        }

        // refresh leaves mCode as it was, so a previously chosen code is still fetched here even
        // after a reset.
        if (mCode != null && !"".equals(mCode)) {
            mPresenter.addSubscription(ApiClients.mainApi.getProductByCode(mCode), new SellRefreshPriceCallback(this));
        }

        price.setSelection(price.getText().length()); //将光标移至文字末尾
        time.setSelection(time.getText().length());
    }


    /**
     * Runs the checks in this order so that parsing happens only on non-empty text, and the first
     * failure shows its toast and returns false. Example: a price of "0.50" with limitDownPrice
     * 0.6 fails the down-limit check. A count of "5" with canSellNum 3 fails the last check.
     */
    private boolean validateSellInput() {
        if (StringUtils.isEmpty(price.getText().toString().trim())) {
            ToastUtils.showShort(getContext(), "价格不能为空");
            return false;
        }

        if (StringUtils.isEmpty(time.getText().toString().trim())) {
            ToastUtils.showShort(getContext(), "时间不能为空");
            return false;
        }

        if (StringUtils.isEmpty(mCode)) {
            ToastUtils.showShort(getContext(), "发行人或代码不能为空");
            return false;
        }

        // Float.parseFloat throws on text that is not a number. The checks above only rule out
        // empty text.
        if (Float.parseFloat(price.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(getContext(), "价格不能为0");
            return false;
        }

        if (Float.parseFloat(time.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(getContext(), "时间不能为0");
            return false;
        }

        // A single order may not exceed 10,000,000 in the count field.
        if (Float.parseFloat(time.getText().toString().trim()) > 10000000) {
            ToastUtils.showShort(getContext(), "单笔委托不能超过1000万秒");
            return false;
        }

        // Limits apply only when positive, so a product whose limits are 0 or not yet loaded
        // passes on price.
        if (limitDownPrice>0 && Float.parseFloat(price.getText().toString()) < limitDownPrice) {
            ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
            return false;
        }

        if (limitUpPrice>0 && Float.parseFloat(price.getText().toString()) > limitUpPrice) {
            ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
            return false;
        }

        // The count must parse as an int here, and it is compared with canSellNum.
        if (Integer.parseInt(time.getText().toString().trim()) > canSellNum) {
            ToastUtils.showShort(getContext(), "不能大于可卖数量");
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

    @OnClick({R.id.name, R.id.sell_btn, R.id.price_reduce, R.id.price_add, R.id.time_reduce, R.id.time_add})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {

            // An empty field counts as 0, which takes the <= 0 branch. Otherwise, 0.01 is
            // subtracted from currentPriceText; for example, "1.00" gives 0.99, shown as "0.99". A
            // result below a positive down limit only shows a toast and leaves the field
            // unchanged.
            case R.id.price_reduce:
                //点击该按钮，价格减0.01

                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = 0;
                    price.setText("");
                    currentPriceText = "0.00";
                } else {
                    priceValue = Float.valueOf(currentPriceText) - 0.01f;
                }

                if (priceValue > 0) {
                    if (Float.valueOf(Number2(priceValue)) >= limitDownPrice || limitDownPrice == 0) {
                        price.setText(Number2(priceValue));
                    } else {
                        ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
                    }

                } else {
                    price.setText("");
                    priceReduce.setClickable(false);
                }

                price.setSelection(price.getText().length()); //将光标移至文字末尾
                break;
            // An empty field starts at "0.01". Otherwise, 0.01 is added to currentPriceText, and
            // the rounded value is shown only if it does not pass a positive up limit; for
            // example, "2.49" becomes "2.50".
            case R.id.price_add:
                //点击该按钮，价格加0.01
                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = .01f;
                    price.setText("0.01");
                    currentPriceText = "0.01";
                } else {
                    priceValue = Float.valueOf(currentPriceText) + 0.01f;
                }

                if (Float.valueOf(Number2(priceValue)) <= limitUpPrice || limitUpPrice == 0) {
                    price.setText(Number2(priceValue));
                } else {
                    ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
                }


                // Every plus click enables minus again, after a drop to zero disabled it.
                priceReduce.setClickable(true);
                price.setSelection(price.getText().length()); //将光标移至文字末尾

                break;
            // Same scheme with steps of 1: an empty field, or a result of 0 or less, empties the
            // field and disables minus.
            case R.id.time_reduce:
                //点击该按钮，数量减一

                if (StringUtils.isEmpty(time.getText().toString())) {
                    timeValue = 0;
                    time.setText("");
                    currentTimeText = "0";
                } else {
                    timeValue = Integer.parseInt(currentTimeText) - 1;
                }

                if (timeValue > 0) {
                    time.setText(String.valueOf(timeValue));
                } else {
                    time.setText("");
                    timeReduce.setClickable(false);
                }
                time.setSelection(time.getText().length()); //将光标移至文字末尾
                break;
            // Adds 1 to currentTimeText, so "4" becomes "5". The new value is shown only while
            // canSellNum is at least that value; otherwise only a toast appears.
            case R.id.time_add:
                //点击该按钮，数量加一
                if (StringUtils.isEmpty(time.getText().toString())) {
                    timeValue = 1;
                    time.setText("1");
                    currentTimeText = "1";
                } else {
                    timeValue = Integer.parseInt(currentTimeText) + 1;
                }

                if (canSellNum >= timeValue){
                    time.setText(String.valueOf(timeValue));
                }else{
                    ToastUtils.showShort(getContext(), "不能大于可卖数量");
                }


                timeReduce.setClickable(true);
                time.setSelection(time.getText().length()); //将光标移至文字末尾
                break;
            case R.id.sell_btn:
                // Three gates, in order: the presenter's mDatas must hold entries, the user must
                // be logged in, and validateSellInput must pass. Then name, code, trimmed price
                // and trimmed count go to ConfimSellActivity, the count under the key "time".
                if (mPresenter.mDatas.size() > 0) {
                    if (MyApplication.getInstance().isLoggedIn()) {
                        if (validateSellInput()) {
                            intent.putExtra("name", mName);
                            intent.putExtra("code", mCode);
                            intent.putExtra("price", price.getText().toString().trim());
                            intent.putExtra("time", time.getText().toString().trim());
                            intent.setClass(getActivity(), ConfimSellActivity.class);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        // fromPager carries MainActivity's class name to the login screen.
                        intent.putExtra("fromPager", MainActivity.class.getName());
                        intent.setClass(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }

                } else {
                    // An empty mDatas shows a dialog and starts no activity.
                    CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                    builder.setMessage("您当前没有可交易的信息");

                    builder.setRelationShip(true);
                    builder.setPositiveButton("确定",
                            new SellDialogDismissListener(this));

                    builder.create().show();
                }
                break;
            case R.id.name:
                // Opens the search popup over mDatas with type "2" and this fragment as callback,
                // so a choice arrives in searchResult. The popup sits 8dp from the left, and
                // 165.5dp down when the header is visible or 137.5dp when it is not, converted to
                // pixels for the screen density.
                BuySerachPopWindow buySerachPopWindow = new BuySerachPopWindow((BaseActivity) getActivity(), true, mPresenter.mDatas);
                buySerachPopWindow.setmType("2");
                buySerachPopWindow.setmCallBack(this);
                if (buyTopLinear.isShown()) {
                    buySerachPopWindow.showAtLocation(name, Gravity.NO_GRAVITY,
                            (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 8,
                                    getResources().getDisplayMetrics()),
                            (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 165.5f,
                                    getResources().getDisplayMetrics()));
                } else {
                    buySerachPopWindow.showAtLocation(name, Gravity.NO_GRAVITY,
                            (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 8,
                                    getResources().getDisplayMetrics()),
                            (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 137.5f,
                                    getResources().getDisplayMetrics()));
                }

                break;

        }
    }

    /**
     * Rounds to exactly two decimals with DecimalFormat's default half-even rounding. For example,
     * 0.99000001 gives "0.99" and 5 gives "5.00", so float error never reaches the price field.
     */
    public String Number2(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * 重新加载 交易列表信息
     */
    public void refresh() {

        // The lists are refilled in place and notifyDataSetChanged is called, because the adapters
        // were built over these same list objects.
        if (tradeList.size() > 0) {
            tradeList.clear();
        }

        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean buyAndSellerBean = new RefreshPriceModel.Product.BuyAndSellerListBean();
            buyAndSellerBean.setNum("   - -");
            buyAndSellerBean.setPrice("   - -");
            buyAndSellerBean.setTime("   - -");
            tradeList.add(buyAndSellerBean);
        }
        tradeListAdapter.notifyDataSetChanged();

        if (buyFiveList.size() > 0) {
            buyFiveList.clear();
        }

        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean buyFivers = new RefreshPriceModel.Product.BuyFiverListBean();
            buyFivers.setNum("   - -");
            buyFivers.setPrice("    - -");
            buyFiveList.add(buyFivers);
        }
        buyFiveAdapter.notifyDataSetChanged();

        if (sellFiveList.size() > 0) {
            sellFiveList.clear();
        }

        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean sellFiver = new RefreshPriceModel.Product.SellFiverListBean();
            sellFiver.setNum("   - -");
            sellFiver.setPrice("    - -");
            sellFiveList.add(sellFiver);
        }

        sellFiveAdapter.notifyDataSetChanged();

        tenlow.setText(" -  -");
        tenlowPrice.setText(" ");
        tenup.setText(" ");
        tenupPrice.setText("-  - ");
        // The limit prices are made unclickable because their listeners still hold the model from
        // the last fillPriceDetails call.
        tenlowPrice.setClickable(false);
        tenupPrice.setClickable(false);
        tenupPrice.setTextColor(getResources().getColor(R.color.base_text));

        buyTopLinear.setVisibility(View.GONE);

        tvNum.setText("- -");
        // mCode and mName keep their values; only the visible fields are cleared.
        name.setText("");
        price.setText("");
        time.setText("");

        // Always loads with false, whatever fromSellDetails holds.
        mPresenter.loadTrades(false);
    }

    @OnClick(R.id.buy_top_linear)
    public void onClick() {
        Animation loadAnimation6 = AnimationUtils.loadAnimation(getContext(), R.anim.refresh);
        LinearInterpolator lir2 = new LinearInterpolator();
        loadAnimation6.setInterpolator(lir2);
        imgRefresh.startAnimation(loadAnimation6);

        requestPriceData();
    }

    @Override
    public void searchResult(String mName, String mCode, String latestPrice, String canBuyNum) {
        // Callback from BuySerachPopWindow. canBuyNum must be an integer string, or
        // Integer.parseInt throws. A positive count fills the quantity with the whole available
        // amount and becomes the cap. Otherwise only the label shows "- -", and canSellNum
        // becomes 0.
        this.mName = mName;
        this.mCode = mCode;
        this.latestPrice = latestPrice;
        if (Integer.parseInt(canBuyNum) > 0) {
            tvNum.setText(canBuyNum);
            time.setText(canBuyNum);
            canSellNum =  Integer.parseInt(canBuyNum);
            llCanbuynum.setClickable(true);
        } else {
            tvNum.setText("- -");
            canSellNum = 0;
        }
        // The header and the price field show the popup's latest price before the detail request
        // runs.
        buyTopLinear.setVisibility(View.VISIBLE);
        price.setText(this.latestPrice);
        name.setText(this.mCode + "  " + this.mName);
        smallName.setText(this.mName + "(" + this.mCode + ")");

        if (changeAmount != null && changeAmount.contains("-")) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        }
        nowPrice.setText(this.latestPrice);
        changeInteger.setText(changeAmount);
        changeRatio.setText("");
        requestPriceData();
    }

    /**
     * Fills all the detail views first, then decides whether the price can be edited. A fixed
     * price of 0 leaves it editable and prefills the first buy entry, or the latest price when the
     * buy list is empty. A positive fixed price is written in, and focus and both step buttons are
     * disabled. A negative value matches neither branch and leaves the field as it was.
     * Float.parseFloat throws on a missing or non-numeric fixed price.
     */
    final void applyPriceModel(RefreshPriceModel newModel) {
        fillPriceDetails(newModel);

        if (Float.parseFloat(newModel.getOBJECT().getInvestorsFixPrice())==0){
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            priceReduce.setClickable(true);
            priceAdd.setClickable(true);
            if (newModel.getOBJECT().getBuyFiverList().size()>0){
                price.setText(newModel.getOBJECT().getBuyFiverList().get(0).getPrice());
            }else{
                price.setText(newModel.getOBJECT().getNewOrderPrice());
            }
        }else if (Float.parseFloat(newModel.getOBJECT().getInvestorsFixPrice())>0){
            price.setText(newModel.getOBJECT().getInvestorsFixPrice());
            price.setFocusable(false);
            priceReduce.setClickable(false);
            priceAdd.setClickable(false);
        }
        price.setSelection(price.getText().length()); //将光标移至文字末尾
        time.setSelection(time.getText().length()); //将光标移至文字末尾
    }

    /**
     * Clears the three lists first, so each call starts from empty, then sets closePrice and the
     * limits and refills the lists from the model.
     */
    void fillPriceDetails(RefreshPriceModel newModel) {

        sellFiveList.clear();
        buyFiveList.clear();
        tradeList.clear();
        RefreshPriceModel.Product object = newModel.getOBJECT();
        // Falls back to the latest price when the close price is empty or 0. For example, a close
        // of "0" with a latest price of "2.35" gives 2.35.
        if (StringUtils.isEmpty(object.getInvestorsClosePrice()) || Float.parseFloat(object.getInvestorsClosePrice()) ==0){
            closePrice = Float.parseFloat(object.getNewOrderPrice());
        }else {
            closePrice = Float.parseFloat(object.getInvestorsClosePrice());
        }


        // Once focusable is turned off, the requestFocus call that follows cannot give the header
        // focus.
        buyTopLinear.setFocusable(false);
        buyTopLinear.setFocusableInTouchMode(false);
        buyTopLinear.requestFocus();

        limitUpPrice = Float.parseFloat(newModel.getOBJECT().getLimitUpPrice()); // 涨停价
        limitDownPrice = Float.parseFloat(newModel.getOBJECT().getLimitDownPrice()); // 跌停价

        // The limit labels and their tap targets appear only when both limits are positive. The
        // listeners receive this model.
        if (limitUpPrice > 0 && limitDownPrice > 0) {
            tenlow.setText("跌停");
            tenlowPrice.setClickable(true);
            tenupPrice.setClickable(true);

            tenlowPrice.setText(newModel.getOBJECT().getLimitDownPrice());

            tenup.setText("涨停");
            tenupPrice.setText(newModel.getOBJECT().getLimitUpPrice());
            tenupPrice.setTextColor(getResources().getColor(R.color.red_text));

            tenlowPrice.setOnClickListener(new LimitDownClickListener(this, newModel));
            tenupPrice.setOnClickListener(new LimitUpClickListener(this, newModel));
        } else {
            tenlowPrice.setClickable(false);
            tenupPrice.setClickable(false);

            tenlow.setText(" -  -");
            tenlowPrice.setText(" ");
            tenup.setText(" ");
            tenupPrice.setText("-  - ");
            tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
        }


        nowPrice.setText(newModel.getOBJECT().getNewOrderPrice());
        changeInteger.setText(newModel.getOBJECT().getAddPrice());
        changeRatio.setText(newModel.getOBJECT().getUplowPrice());
        // An uplow status of "1" colors the price and both change labels red, "2" colors them
        // green, and anything else uses the normal color.
        if ("1".equals(newModel.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.red_text));
            changeInteger.setTextColor(getResources().getColor(R.color.red_text));
            changeRatio.setTextColor(getResources().getColor(R.color.red_text));
        } else if ("2".equals(newModel.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        } else {
            nowPrice.setTextColor(getResources().getColor(R.color.normal_text));
            changeInteger.setTextColor(getResources().getColor(R.color.normal_text));
            changeRatio.setTextColor(getResources().getColor(R.color.normal_text));
        }
        List<RefreshPriceModel.Product.BuyAndSellerListBean> buyAndSellerList = newModel.getOBJECT().getBuyAndSellerList();
        fillTradeList(buyAndSellerList);
        // Buy rows keep the model's order, padded to five with placeholders. Entries beyond the
        // fifth are dropped.
        for (int i = 1; i <= 5; i++) {
            if (newModel.getOBJECT().getBuyFiverList().size() >= i) {
                buyFiveList.add(newModel.getOBJECT().getBuyFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.BuyFiverListBean buyFivers = new RefreshPriceModel.Product.BuyFiverListBean();
                buyFivers.setNum("   - -");
                buyFivers.setPrice("    - -");
                buyFiveList.add(buyFivers);
            }
        }
        buyFiveAdapter.setClosePrice(closePrice);
        // Calling setAdapter again rebinds the list after its contents and closePrice changed.
        detailsBuyList.setAdapter(buyFiveAdapter);

        // Sell rows are added in reverse, so the model's first entry ends up last. Example with 2
        // entries: three placeholders, then entry 1, then entry 0.
        for (int i = 5; i >= 1; i--) {

            if (newModel.getOBJECT().getSellFiverList().size() >= i) {
                sellFiveList.add(newModel.getOBJECT().getSellFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.SellFiverListBean sellFiver = new RefreshPriceModel.Product.SellFiverListBean();
                sellFiver.setNum("   - -");
                sellFiver.setPrice("    - -");
                sellFiveList.add(sellFiver);
            }

        }
        sellFiveAdapter.setClosePrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);
    }

    /**
     * 更新所选中的 基本信息
     *
     * @param name
     * @param code
     */
    public void updateStockInfo(String name, String code, String canBuyNum) {
        this.mName = name;
        this.mCode = code;
        buyTopLinear.setVisibility(View.VISIBLE);
        this.name.setText(mCode + "  " + mName);
        smallName.setText(this.mName + "(" + this.mCode + ")");
        // Count handling matches searchResult: canBuyNum must parse as an int, and a non-positive
        // value sets the cap to 0.
        if (Integer.parseInt(canBuyNum) > 0) {
            tvNum.setText(canBuyNum);
            time.setText(canBuyNum);
            canSellNum =  Integer.parseInt(canBuyNum);
            llCanbuynum.setClickable(true);
        } else {
            tvNum.setText("- -");
            canSellNum = 0;
        }
        // Unlike searchResult, this leaves the price field and the change labels untouched before
        // the request.
        requestPriceData();
    }

    /**
     * 更新交易栏信息
     */
    public void fillTradeList(List<RefreshPriceModel.Product.BuyAndSellerListBean> buyAndSellerList) {

        // Up to 10 entries are padded with placeholders to exactly 10 rows, while 11 or more are
        // appended without padding. For example, 3 entries give 3 real rows and 7 placeholders.
        // tradeList must be cleared by the caller first, as fillPriceDetails does, or rows
        // accumulate.
        if (buyAndSellerList.size() < 11) {
            for (int i = 1; i <= 10; i++) {
                if (buyAndSellerList.size() >= i) {
                    tradeList.add(buyAndSellerList.get(i - 1));
                } else {
                    RefreshPriceModel.Product.BuyAndSellerListBean buyAndSellerBean = new RefreshPriceModel.Product.BuyAndSellerListBean();
                    buyAndSellerBean.setNum("   - -");
                    buyAndSellerBean.setPrice("   - -");
                    buyAndSellerBean.setTime("   - -");
                    tradeList.add(buyAndSellerBean);
                }
            }
        } else {
            tradeList.addAll(buyAndSellerList);
        }
        // A new adapter is built on every call and given closePrice, so closePrice must already be
        // set, as fillPriceDetails does before calling this.
        tradeListAdapter = new RefreshPriceAdapter(getContext(), tradeList, R.layout.list_item_fragment_buyandsell);
        tradeListAdapter.setBase(closePrice);
        detailsTradeList.setAdapter(tradeListAdapter);
        detailsTradeList.setSelection(tradeList.size() - 1);
    }


    /**
     * 按当前代码更新可卖数量
     */
    @Override
    public void reloadData() {
        // Copies the buyer order count of the holding whose investors code equals mCode into the
        // count field, the label and canSellNum. If several holdings match, the last one wins.
        // TextUtils.equals also accepts a null mCode. Any exception, such as a count that is not
        // an int, is printed and swallowed.
        try {
            for (int i = 0; i < mPresenter.mDatas.size(); i++) {
                if (TextUtils.equals(mCode, mPresenter.mDatas.get(i).getInvestorsCode())) {
                    time.setText(mPresenter.mDatas.get(i).getBuyerOrderNum());
                    tvNum.setText(mPresenter.mDatas.get(i).getBuyerOrderNum());
                    llCanbuynum.setClickable(true);
                    canSellNum =  Integer.parseInt(mPresenter.mDatas.get(i).getBuyerOrderNum());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set to true in onResume when the screen is opened from sell details, and passed to the
     * presenter's loadTrades there.
     */
    boolean fromSellDetails = false;


}
