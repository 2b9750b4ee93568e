/*
 * Runs a sell screen for one product code. The user picks a holding from the activity intent or
 * from a search popup, reviews its latest price, change, limit bounds, five-level bid and ask
 * books and a ten-row trade list, then sets a price and an amount in the time field. initView
 * fills every list with placeholder rows and reads the code from the intent, then either refreshes
 * or asks TradePresenter2 to load holdings. subscribeDetail requests product detail for mCode.
 * updatePriceData and bindProduct rewrite the shared lists, limit prices and closePrice from a
 * model. canSellNum, set by searchResult or reloadData from the presenter's mDatas, caps the
 * amount in the plus button and in validateInput.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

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
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.ConfimSellActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.adapter.BuyFiveAdapter2;
import com.ixlelin.miaoba.ui.adapter.RefreshPriceAdapter;
import com.ixlelin.miaoba.ui.adapter.SellFiveAdapter2;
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

public class SellFragment
        extends BaseFragment
        implements ListRefreshView,BuySerachPopWindow.CallBack {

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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell;
    }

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
    @Bind(R.id.ll_detail_trade)
    LinearLayout llDetailTrade;

    /**
     * Working value for the price plus and minus buttons. It is a double but is computed with
     * float steps, so it is always passed through Number2 before being compared or shown.
     */
    private double priceValue = 0;
    /**
     * Working value for the time plus and minus buttons, stepped by 1 from timeText.
     */
    private int timeValue = 0;

    String mName;
    String mCode;
    private String searchPrice;
    private String changeText;

    private RefreshPriceAdapter buyAndSellAdapter;

    private BuyFiveAdapter2 buyFiveAdapter;
    private SellFiveAdapter2 sellFiveAdapter;

    /**
     * Reference price handed to the bid, ask and trade adapters. bindProduct sets it from the
     * investors' close price, or from the newest order price when that close price is empty or
     * zero.
     */
    private float closePrice = 0;

    List<RefreshPriceModel.Product.BuyFiverListBean> buyFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.SellFiverListBean> sellFiveList = new ArrayList<>();

    List<RefreshPriceModel.Product.BuyAndSellerListBean> buyAndSellList = new ArrayList<>();

    /**
     * Daily price bounds from the last product detail. A value of 0 means no bound, and every
     * check here skips a bound that is 0.
     */
    private float limitUpPrice = 0;
    private float limitDownPrice = 0;
    float lastValue = 0;
    /**
     * Largest amount the user may sell. time_add and validateInput reject anything above it. It
     * stays 0 until searchResult or reloadData finds a holding.
     */
    int canSellNum = 0;

    float mRate = 0;

    String orderNum = "0";

    /**
     * True only when the activity intent carried a code. It is passed to loadTrades so the
     * presenter knows a product is already chosen.
     */
    boolean fromIntent = false;

    /**
     * Delegates to newPresenter, which is protected so it can be overridden. Every use in this
     * class casts presenter to TradePresenter2, so an override must still return that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected TradePresenter2 newPresenter() {
        return new TradePresenter2(getActivity());
    }

    /**
     * The plus and minus buttons step from these strings, not from the field text. onClick assigns
     * them only in its empty-field branches.
     */
    String priceText;
    String timeText;

    @Override
    protected void initView(View view) {
        ((TradePresenter2)presenter).initView();
        // The product header stays hidden until a product is known, from the intent here or later
        // from searchResult.
        buyTopLinear.setVisibility(View.GONE);
        addTextWatchers();

        contentView.setOnItemClickListener(new SellOrderItemClickListener(this));

        //设置滑动
        detailsTradeList.setOnTouchListener(new SellScrollTouchListener(this));

        // Ten placeholder rows give the trade list its full size before any data arrives.
        // bindProduct later clears this same list and refills it.
        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean vo = new RefreshPriceModel.Product.BuyAndSellerListBean();
            vo.setNum("   - -");
            vo.setPrice("   - -");
            vo.setTime("   - -");
            buyAndSellList.add(vo);
        }
        buyAndSellAdapter = new RefreshPriceAdapter(getContext(), buyAndSellList, R.layout.list_item_fragment_buyandsell);
        detailsTradeList.setAdapter(buyAndSellAdapter);

        detailsTradeList.setOnItemClickListener(new SellPriceItemClickListener(this));

        llCanbuynum.setOnClickListener(new CopyNumClickListener(this));

        // The bid book and the ask book below each start with five placeholder rows, matching the
        // five levels that bindProduct writes.
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean vo = new RefreshPriceModel.Product.BuyFiverListBean();
            vo.setNum("    - -");
            vo.setPrice("    - -");
            buyFiveList.add(vo);
        }
        buyFiveAdapter = new BuyFiveAdapter2(getContext(), buyFiveList, R.layout.list_item_buyfive_fragment);
        detailsBuyList.setAdapter(buyFiveAdapter);
        detailsBuyList.setOnItemClickListener(new SellBidItemClickListener(this));


        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean vo = new RefreshPriceModel.Product.SellFiverListBean();
            vo.setNum("    - -");
            vo.setPrice("    - -");
            sellFiveList.add(vo);
        }
        sellFiveAdapter = new SellFiveAdapter2(getContext(), sellFiveList, R.layout.list_item_sellfive_fragment);
        detailsSellList.setAdapter(sellFiveAdapter);
        detailsSellList.setOnItemClickListener(new SellAskItemClickListener(this));
        group.setOnCheckedChangeListener(new DetailTabCheckListener(this));
        ((RadioButton) group.getChildAt(0)).setChecked(true);

        tenlow.setText(" -  -");
        tenlowPrice.setText(" ");
        tenup.setText(" ");
        tenupPrice.setText("-  - ");
        tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
        // A code in the intent extras preselects the product. Its name and code go into both
        // headers, and the amount is left blank until holdings arrive.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null
                && getActivity().getIntent().getExtras().getString("code") != null) {
            mCode = getActivity().getIntent().getExtras().getString("code");
            mName = getActivity().getIntent().getExtras().getString("name");
            fromIntent = true;
            buyTopLinear.setVisibility(View.VISIBLE);
            buyTopLinear.setFocusable(true);
            buyTopLinear.setFocusableInTouchMode(true);
            buyTopLinear.requestFocus();
            name.setText(mName + "  " + mCode);
            smallName.setText(mName + "(" + mCode + ")");
            tvNum.setText("- -");
            time.setText("");
        }

        // The intent extra isShowed equal to "1" means re-read the detail, or reset to
        // placeholders if there is no code. Any other value loads the user's holdings through the
        // presenter instead.
        if ("1".equals(getActivity().getIntent().getStringExtra("isShowed"))){
            refresh();
        }else {
            ((TradePresenter2)presenter).loadTrades(fromIntent);
        }
        // Runs after both branches, so a code from the intent always triggers a detail request.
        subscribeDetail();

    }

    public void subscribeDetail() {
        // No request is made without a code. The cursor moves to the end of both fields either
        // way.
        if (mCode != null && !"".equals(mCode)) {
            ((TradePresenter2)presenter).addSubscription(ApiClients.mainApi.getProductByCode(mCode),new
                    RefreshPriceCallback(this));
        }
        //光标永远在最后
        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
    }

    /**
     * The price watcher and the time watcher react to typing in the two inputs. Both hold this
     * fragment, so they must be added after the views are bound.
     */
    private void addTextWatchers() {
        price.addTextChangedListener(new SellPriceTextWatcher(this));
        time.addTextChangedListener(new TotalPriceWatcher(this));
    }

    /**
     * Formats with thousands grouping and two decimals, so 1234.5 becomes "1,234.50".
     */
    public static String formatPrice(float price) {
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(price);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and returns false.
     * Example: price "0.00" passes the empty check but parses to 0, so the user sees only the
     * zero-price message. The limit checks apply only when that limit is above 0. The amount is
     * parsed as a float for the range checks but as an int for the canSellNum check.
     */
    private boolean validateInput() {
        boolean validateOk = false;
        if (StringUtils.isEmpty(price.getText().toString().trim())) {
            ToastUtils.showShort(getContext(), "价格不能为空");
        } else if (StringUtils.isEmpty(time.getText().toString().trim())) {
            ToastUtils.showShort(getContext(), "时间不能为空");
        } else if (StringUtils.isEmpty(mCode)) {
            ToastUtils.showShort(getContext(), "发行人或代码不能为空");
        } else if (Float.parseFloat(price.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(getContext(), "价格不能为0");
        } else if (Float.parseFloat(time.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(getContext(), "时间不能为0");
        } else if (Float.parseFloat(time.getText().toString().trim()) > 10000000F) {
            ToastUtils.showShort(getContext(), "单笔委托不能超过1000万秒");
        } else if (limitDownPrice > 0 && Float.parseFloat(price.getText().toString()) < limitDownPrice) {
            ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
        } else if (limitUpPrice > 0 && Float.parseFloat(price.getText().toString()) > limitUpPrice) {
            ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
        }else if(Integer.parseInt(time.getText().toString().trim())>canSellNum){
            ToastUtils.showShort(getContext(), "不能大于可卖数量");
        } else {
            validateOk = true;
        }
        return validateOk;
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
     * A single handler serves the product name, both price steppers, both time steppers and the
     * sell button. The Intent is created up front but used only in the sell_btn case.
     */
    @OnClick({R.id.name, R.id.price_add, R.id.price_reduce, R.id.time_add, R.id.time_reduce, R.id.sell_btn})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.name:

                // Opens the search popup over the presenter's holdings list with type "2", and
                // this fragment receives the choice through searchResult.
                BuySerachPopWindow buySerachPopWindow = new BuySerachPopWindow((BaseActivity) getActivity(), true, ((TradePresenter2)presenter).mDatas);
                buySerachPopWindow.setmType("2");
                buySerachPopWindow.setmCallBack(this);
                // The popup sits 8dp from the left. It drops to 165.5dp when the product header is
                // showing and 137.5dp when it is hidden, so it stays below the name row.
                if (buyTopLinear.isShown()) {
                    buySerachPopWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 165.5f, getResources().getDisplayMetrics()));
                } else {
                    buySerachPopWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 137.5f, getResources().getDisplayMetrics()));
                }
                break;
            // An empty field starts the step from 0 and clears priceText to "0.00". Otherwise one
            // cent is taken off priceText.
            case R.id.price_reduce:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = 0;
                    price.setText("");
                    priceText = "0.00";
                } else {
                    // Float arithmetic leaves small errors: 1.00f - 0.01f gives about 0.99000001,
                    // which Number2 turns into "0.99" for the limit check and the display.
                    priceValue = Float.valueOf(priceText) - 0.01f;
                }
                if (priceValue > 0) {
                    // If limitDown is 1.00 and the stepped value is "0.99", the toast shows and
                    // the field keeps its old text.
                    if ((Float.valueOf(Number2(priceValue)) >= limitDownPrice) || limitDownPrice == 0) {
                        price.setText(Number2(priceValue));
                    } else {
                        ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
                    }
                } else {
                    // Reaching 0 or less empties the field and disables this minus button. The
                    // plus button turns it back on.
                    price.setText("");
                    priceReduce.setClickable(false);
                }
                    price.setSelection(price.getText().toString().length());

                break;
            case R.id.price_add:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = 0.01f;
                    price.setText("0.01");
                    priceText = "0.01";
                } else {
                 // On an empty field the value starts at 0.01. That start still goes through the
                 // limitUp check below, so with limitUp at 0 or at least 0.01 the field reads
                 // "0.01".
                 priceValue = Float.valueOf(priceText) + 0.01f;
                }
                if ((Float.valueOf(Number2(priceValue)) <=  limitUpPrice) || limitUpPrice == 0) {
                    price.setText(Number2(priceValue));
                } else {
                    ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
                }
                priceReduce.setClickable(true);
                    price.setSelection(price.getText().toString().length());

                break;
            case R.id.time_reduce:
                if (StringUtils.isEmpty(time.getText().toString())) {
                    timeValue = 0;
                    time.setText("");
                    timeText = "0";
                } else {
                    // An empty field resets timeText to "0". Otherwise the amount is one less than
                    // timeText, and reaching 0 clears the field and disables the minus button.
                    timeValue = Integer.parseInt(timeText) - 1;
                }
                if (timeValue > 0) {
                    time.setText(String.valueOf(timeValue));
                } else {
                    time.setText("");
                    timeReduce.setClickable(false);
                }
                    time.setSelection(time.getText().toString().length());

                break;
            case R.id.time_add:
                if (StringUtils.isEmpty(time.getText().toString())) {
                    timeValue = 1;
                    time.setText("1");
                    timeText="1";
                } else {
                    // Example: canSellNum 5 and timeText "5" give 6, so the toast shows and the
                    // field stays "5".
                    timeValue = Integer.parseInt(timeText) + 1;
                }
                if(canSellNum>=timeValue) {
                    time.setText(String.valueOf(timeValue));
                }else {
                    ToastUtils.showShort(getContext(), "不能大于可卖数量");
                }
                timeReduce.setClickable(true);
                    time.setSelection(time.getText().toString().length());
                break;
            case R.id.sell_btn:
                // An empty holdings list shows a dialog instead of trying to sell. A logged-out
                // user goes to LoginActivity with MainActivity named as the page to return to.
                // Only valid input opens ConfimSellActivity with name, code, price and time.
                if (((TradePresenter2)presenter).mDatas.size() > 0) {
                    if (MyApplication.getInstance().isLoggedIn()) {
                        if (validateInput()) {
                            intent.putExtra("name", mName);
                            intent.putExtra("code", mCode);
                            intent.putExtra("price", price.getText().toString().trim());
                            intent.putExtra("time", time.getText().toString().trim());
                            intent.setClass(getActivity(), ConfimSellActivity.class);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        intent.putExtra("fromPager", MainActivity.class.getName());
                        intent.setClass(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                    builder.setMessage("您当前没有可交易的信息");
                    builder.setRelationShip(true);
                    builder.setPositiveButton("确定", new SellDismissClickListener(this));
                    builder.create().show();
                }
                break;
        }
    }

    /**
     * Formats with exactly two decimals and no grouping. It produces the strings the steppers
     * compare against the limits and write into the price field.
     */
    public String Number2(double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }


    /**
     * With a code this only re-requests the detail. Without one, the three lists are refilled in
     * place with placeholders and their existing adapters notified, the limit labels are blanked,
     * the header is hidden and the inputs are cleared.
     */
    public void refresh() {
        if (mCode != null && !"".equals(mCode)) {
            subscribeDetail();
        } else {
            if (buyAndSellList.size() > 0) {
                buyAndSellList.clear();
            }
            for (int i = 1; i <= 10; i++) {
                RefreshPriceModel.Product.BuyAndSellerListBean vo = new RefreshPriceModel.Product.BuyAndSellerListBean();
                vo.setNum("   - -");
                vo.setPrice("   - -");
                vo.setTime("   - -");
                buyAndSellList.add(vo);
            }
            buyAndSellAdapter.notifyDataSetChanged();
            if (buyFiveList.size() > 0) {
                buyFiveList.clear();
            }
            for (int i = 1; i <= 5; i++) {
                RefreshPriceModel.Product.BuyFiverListBean vo = new RefreshPriceModel.Product.BuyFiverListBean();
                vo.setNum("   - -");
                vo.setPrice("    - -");
                buyFiveList.add(vo);
            }
            buyFiveAdapter.notifyDataSetChanged();
            if (sellFiveList.size() > 0) {
                sellFiveList.clear();
            }
            for (int i = 1; i <= 5; i++) {
                RefreshPriceModel.Product.SellFiverListBean vo = new RefreshPriceModel.Product.SellFiverListBean();
                vo.setNum("   - -");
                vo.setPrice("    - -");
                sellFiveList.add(vo);
            }
            sellFiveAdapter.notifyDataSetChanged();

            tenlow.setText(" -  -");
            tenlowPrice.setText(" ");
            tenup.setText(" ");
            tenupPrice.setText("-  - ");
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

    /**
     * Starts the refresh icon spinning and re-requests the detail for the current code.
     */
    @OnClick(R.id.buy_top_linear)
    public void onClick() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        imgRefresh.startAnimation(rotateAnimation);
        subscribeDetail();
    }

    /**
     * Called by the search popup with the chosen product. rate is treated as the amount held.
     * Above 0, it fills the amount label, the time field and canSellNum. At 0 or below, canSellNum
     * becomes 0 and the label shows placeholders.
     */
    @Override//弹框
    public void searchResult(String name, String code, String price, String rate) {
        mName = name;
        mCode = code;
        searchPrice = price;

        if(Integer.parseInt(rate)>0) {
            tvNum.setText(rate);
            time.setText(rate);
            canSellNum=Integer.parseInt(rate);
            llCanbuynum.setClickable(true);
        }else {
            tvNum.setText("- -");
            canSellNum=0;
        }
        buyTopLinear.setVisibility(View.VISIBLE);
        this.price.setText(searchPrice);
        this.name.setText(mCode + "  " + mName);
        smallName.setText(mName + "(" + mCode + ")");

        // Colors the price and change labels green only when changeText holds a minus sign.
        if (changeText != null && changeText.contains("-")) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        }

        nowPrice.setText(searchPrice);
        changeInteger.setText(changeText);
        changeRatio.setText("");

        subscribeDetail();
    }

    /**
     * 更新价格，RefreshPriceModel，更新数据
     */
     final void updatePriceData(RefreshPriceModel refreshPriceModel) {
        // bindProduct runs first so the lists and limits match this model before the price field
        // is set. A fix price of 0 makes the price editable and prefills it with the best bid, or
        // the newest order price if there are no bids. A fix price above 0 locks the field to that
        // value and disables both steppers.
        bindProduct(refreshPriceModel);
        if (Float.parseFloat(refreshPriceModel.getOBJECT().getInvestorsFixPrice()) == 0) {
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            priceReduce.setClickable(true);
            priceAdd.setClickable(true);
            if (refreshPriceModel.getOBJECT().getBuyFiverList().size() > 0) {
                price.setText(refreshPriceModel.getOBJECT().getBuyFiverList().get(0).getPrice());
            } else {
                price.setText(refreshPriceModel.getOBJECT().getNewOrderPrice());
            }
        } else if (Float.parseFloat(refreshPriceModel.getOBJECT().getInvestorsFixPrice()) > 0) {//不允许浮动的时候
            // A fixed price leaves the field unfocusable and both steppers unclickable until a
            // later model with fix price 0 turns them back on.
            price.setText(refreshPriceModel.getOBJECT().getInvestorsFixPrice());
            price.setFocusable(false);
            priceReduce.setClickable(false);
            priceAdd.setClickable(false);
        }
            // Moves the cursor to the end of both fields after the text has been replaced.
            price.setSelection(price.getText().toString().length());
            time.setSelection(time.getText().toString().length());
    }

    /**
     * 绑定RefreshPriceModel，更新数据
     */
    private void bindProduct(RefreshPriceModel model) {
        // All three shared lists are emptied first, so the fill steps below and showBuyAndSellList
        // can append rows without duplicating old ones.
        sellFiveList.clear();
        buyFiveList.clear();
        buyAndSellList.clear();
        // The close price is preferred when it is set and nonzero. Otherwise the newest order
        // price is the base, so an empty close price never reaches parseFloat.
        RefreshPriceModel.Product product = model.getOBJECT();
        //投资人参考价格（若不为空且不为0） -> 新委托价
        if (!StringUtils.isEmpty(product.getInvestorsClosePrice()) && Float.parseFloat(product.getInvestorsClosePrice()) != 0) {
            closePrice = Float.parseFloat(product.getInvestorsClosePrice());
        } else {
            closePrice = Float.parseFloat(product.getNewOrderPrice());
        }



        // Taking focus off the header and requesting it again moves focus away from the header.
        buyTopLinear.setFocusable(false);
        buyTopLinear.setFocusableInTouchMode(false);
        buyTopLinear.requestFocus();
        // The limit labels and their click listeners appear only when both bounds are above 0.
        // Otherwise the labels revert to the same placeholders used in initView.
        limitUpPrice = Float.parseFloat(model.getOBJECT().getLimitUpPrice());
        limitDownPrice = Float.parseFloat(model.getOBJECT().getLimitDownPrice());
        if (limitUpPrice > 0 && limitDownPrice > 0) {
            tenlow.setText("跌停");
            tenlowPrice.setClickable(true);
            tenupPrice.setClickable(true);
            tenlowPrice.setText(model.getOBJECT().getLimitDownPrice());
            tenup.setText("涨停");
            tenupPrice.setText(model.getOBJECT().getLimitUpPrice());
            tenupPrice.setTextColor(getResources().getColor(R.color.red_text));
            // Each limit listener gets this model, so a tap acts on the limits of the model that
            // drew them.
            tenlowPrice.setOnClickListener(new LimitDownClickListener(this,model));

            tenupPrice.setOnClickListener(new LimitUpClickListener(this,model));

        } else {
            tenlowPrice.setClickable(false);
            tenupPrice.setClickable(false);
            tenlow.setText(" -  -");
            tenlowPrice.setText(" ");
            tenup.setText(" ");
            tenupPrice.setText("-  - ");
            tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
        }
        // A status of "1" colors the price and both change labels red, "2" colors them green, and
        // any other value uses the normal text color.
        nowPrice.setText(model.getOBJECT().getNewOrderPrice());
        changeInteger.setText(model.getOBJECT().getAddPrice());
        changeRatio.setText(model.getOBJECT().getUplowPrice());

        if ("1".equals(model.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.red_text));
            changeInteger.setTextColor(getResources().getColor(R.color.red_text));
            changeRatio.setTextColor(getResources().getColor(R.color.red_text));
        } else if ("2".equals(model.getOBJECT().getUplowStatus())) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        } else {
            nowPrice.setTextColor(getResources().getColor(R.color.normal_text));
            changeInteger.setTextColor(getResources().getColor(R.color.normal_text));
            changeRatio.setTextColor(getResources().getColor(R.color.normal_text));
        }
        // Runs after the clear above, so the trade list is rebuilt from empty.
        showBuyAndSellList(model.getOBJECT().getBuyAndSellerList());
        //设置五档委买 buyFiveAdapter
        for (int i = 1; i <= 5; i++) {
            // Bids are copied in server order and padded to five rows. With two bids, rows 3 to 5
            // are placeholders.
            if (model.getOBJECT().getBuyFiverList().size() >= i) {
                buyFiveList.add(model.getOBJECT().getBuyFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.BuyFiverListBean vo = new RefreshPriceModel.Product.BuyFiverListBean();
                vo.setNum("   - -");
                vo.setPrice("    - -");
                buyFiveList.add(vo);
            }
        }
        // Resetting the adapter on the list makes it redraw with the refilled rows and the new
        // close price.
        buyFiveAdapter.setClosePrice(closePrice);
        detailsBuyList.setAdapter(buyFiveAdapter);

        //设置五档委卖 sellFiveAdapter
        for (int i = 5; i >= 1; i--) {
            // Asks are filled from level 5 down to level 1, so the best ask sits at the bottom.
            // With three asks a1, a2 and a3, the rows are placeholder, placeholder, a3, a2, a1.
            if (model.getOBJECT().getSellFiverList().size() >= i) {
                sellFiveList.add(model.getOBJECT().getSellFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.SellFiverListBean vo = new RefreshPriceModel.Product.SellFiverListBean();
                vo.setNum("   - -");
                vo.setPrice("    - -");
                sellFiveList.add(vo);
            }
        }
        sellFiveAdapter.setClosePrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);
    }

    /**
     * 绑定买卖
     *
     * @param buyAndSellerList
     */
    public void showBuyAndSellList(List<RefreshPriceModel.Product.BuyAndSellerListBean> buyAndSellerList) {

        // Up to ten records are padded to exactly ten rows. Eleven or more are all kept. A fresh
        // adapter is set each time, and the list scrolls to its last row.
        if (buyAndSellerList.size() < 11) {
            for (int i = 1; i <= 10; i++) {
                if (buyAndSellerList.size() >= i) {
                    buyAndSellList.add(buyAndSellerList.get(i - 1));
                } else {
                    RefreshPriceModel.Product.BuyAndSellerListBean vo = new RefreshPriceModel.Product.BuyAndSellerListBean();
                    vo.setNum("   - -");
                    vo.setPrice("   - -");
                    vo.setTime("   - -");
                    buyAndSellList.add(vo);
                }
            }
        } else {
            buyAndSellList.addAll(buyAndSellerList);
        }
        buyAndSellAdapter = new RefreshPriceAdapter(getContext(), buyAndSellList, R.layout.list_item_fragment_buyandsell);
        buyAndSellAdapter.setBase(closePrice);
        detailsTradeList.setAdapter(buyAndSellAdapter);
        detailsTradeList.setSelection(buyAndSellList.size()-1);
    }

    //更新剩余可卖数量
    @Override
    public void reloadData() {
        // Every holding whose code matches mCode copies its order number into the amount field,
        // the label and canSellNum, so the last match wins.
        try {
            for (int i = 0; i < ((TradePresenter2)presenter).mDatas.size(); i++) {
                if (TextUtils.equals(mCode, ((TradePresenter2)presenter).mDatas.get(i).getInvestorsCode())) {
                    time.setText(((TradePresenter2)presenter).mDatas.get(i).getBuyerOrderNum());
                    tvNum.setText(((TradePresenter2)presenter).mDatas.get(i).getBuyerOrderNum());
                    llCanbuynum.setClickable(true);
                    // A number that cannot be parsed is caught below after the amount field and
                    // label have already changed, and canSellNum keeps its previous value.
                    canSellNum = Integer.parseInt(((TradePresenter2)presenter).mDatas.get(i).getBuyerOrderNum());

                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
