/*
 * Runs the screen for placing a sell order: the user picks a holding, sets a price and an amount,
 * and sends them on to a confirmation screen. initData fills the trade list with ten placeholder
 * rows and each of the two five-level lists with five, then attaches text watchers and row-tap
 * handlers that copy a price into the price field. onResume reads the product from the intent,
 * asks the presenter for holdings and requests a quote; RefreshCallback passes the quote to
 * applyRefreshPrice and fillRefreshData, which set limitUp, limitDown, closePrice and the list
 * rows. searchResult and reloadData set mCode, mName and maxSellNum. The steppers, checkInput and
 * the sell button all read this shared state.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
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
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.GoodsCallback;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.main.ConfimSellActivity;
import com.ixlelin.miaoba.ui.adapter.BuyFiveAdapter2;
import com.ixlelin.miaoba.ui.adapter.RefreshPriceAdapter;
import com.ixlelin.miaoba.ui.adapter.SellFiveAdapter2;
import com.ixlelin.miaoba.ui.information.ListRefreshView;
import com.ixlelin.miaoba.ui.model.RefreshPriceModel;
import com.ixlelin.miaoba.ui.presenter2.TradePresenter2;
import com.ixlelin.miaoba.utils.HideUtil;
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
 * 挂卖页面
 */
public class SellActivity extends BaseActivity implements ListRefreshView,BuySerachPopWindow.CallBack {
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
    ImageView imgRefresh;//刷新图标
    @Bind(R.id.buy_top_linear)
    LinearLayout buyTopLinear;
    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.price_reduce)
    ImageView priceReduce;
    /**
     * Price input. PriceInputWatcher normalises it and copies each new text into priceText, which
     * the price steppers parse instead of reading the field.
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
    /**
     * Holds the sell amount: checkInput rejects values above maxSellNum or 10000000, and the sell
     * intent sends it as the extra "time". QuantityWatcher mirrors it into timeText.
     */
    @Bind(R.id.time)
    EditText time;
    @Bind(R.id.time_add)
    ImageView timeAdd;
    /**
     * Shows the sellable amount, or "- -" when no holding is selected.
     */
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_canbuynum)
    LinearLayout llCanbuynum;
    @Bind(R.id.sell_btn)
    Button sellBtn;
    /**
     * Returned by getListView; tapping any of its rows opens the search popup with the presenter's
     * mDatas.
     */
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.sell_scrollview)
    ScrollView sellScrollview;

    /**
     * Toggles llDetailTrade: the button with id buy shows the trade detail list and the one with
     * id sell hides it.
     */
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

    //挂牌五档
    private BuyFiveAdapter2 buyFiveAdapter;
    private SellFiveAdapter2 sellFiveAdapter;
    //盘口5档
    List<RefreshPriceModel.Product.BuyFiverListBean> buyFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.SellFiverListBean> sellFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.BuyAndSellerListBean> buyAndSellList = new ArrayList<>();
    private RefreshPriceAdapter tradeAdapter;
    /**
     * A limit of 0 means the quote gave none, so every limit check tests for 0 first and lets any
     * price through; fillRefreshData sets both limits from each quote.
     */
    private float limitUp = 0;
    private float limitDown = 0;
    float extraRate = 0;
    float totalAmount = 0;
    String orderNum = "0";
    //可挂卖数量
    int maxSellNum = 0;
    float mRate = 0;

    String sellDetailsFlag = "0";//是否是从sellDetailsActivity 跳转的标识 1-是 0-否
    /**
     * Set to true only when onResume sees the flag "1", and passed to the presenter's loadTrades.
     */
    boolean fromSellDetails = false;

    /**
     * Everywhere else the code casts presenter to TradePresenter2, so an override of
     * createTradePresenter must return that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createTradePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell;
    }

    /**
     * Scratch values for the steppers. priceText and timeText hold the last text each watcher saw;
     * the steppers parse them and then write the result back into the field.
     */
    private double priceValue = 0;
    private int timeValue = 0;
    String priceText;
    String timeText;

    @Override
    protected void initData() {
        HideUtil.init(this);
        ((TradePresenter2) presenter).setFragment(null);
        ((TradePresenter2) presenter).initView();
        // Stays hidden until a product is known; searchResult and onResume with the flag "1" make
        // it visible, and refresh hides it again.
        buyTopLinear.setVisibility(View.GONE);


        addTextWatchers();
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the popup with false as its second argument, type "2" and this activity as
                // callback, so a pick comes back through searchResult.
                BuySerachPopWindow buySerachPopWindow = new BuySerachPopWindow(SellActivity.this, false, ((TradePresenter2) presenter).mDatas);
                buySerachPopWindow.setmType("2");
                buySerachPopWindow.setmCallBack(SellActivity.this);
                // applyDimension turns 4 dp into pixels at the screen density, so on a density of
                // 3 both offsets are 12 px.
                buySerachPopWindow.showAtLocation(contentView, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
            }
        });

        // ****** 盘口模块初始化
        detailsTradeList.setOnTouchListener(new View.OnTouchListener() {
            // Keeps the parent scroll view from stealing gestures while a finger is on the trade
            // list. On up or cancel it allows interception again so the outer page can scroll.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 按下时不让父View拦截事件，使列表自身可以滚动
                        v.getParent().requestDisallowInterceptTouchEvent(true);

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning true marks the event as consumed, which stops the framework from
                // calling the list's own onTouchEvent, so it is called here directly to keep the
                // list scrolling.
                v.onTouchEvent(event);
                return true;
            }

        });

        // Ten placeholder trade rows; refresh and setBuyAndSellerList rebuild the same shape.
        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean model = new RefreshPriceModel.Product.BuyAndSellerListBean();
            model.setNum("   - -");
            model.setPrice("   - -");
            model.setTime("   - -");
            buyAndSellList.add(model);
        }

        // Replaced by a new adapter on every quote in setBuyAndSellerList; refresh only notifies
        // whichever adapter is current, which still wraps buyAndSellList.
        tradeAdapter = new RefreshPriceAdapter(this, buyAndSellList, R.layout.list_item_fragment_buyandsell);
        detailsTradeList.setAdapter(tradeAdapter);
        //成交价
        detailsTradeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row is filler when its price contains " - -", the text written into
                // every placeholder. Tapping a real trade copies its price into the price field.
                if (buyAndSellList.size() > 0 && !buyAndSellList.get(position).getPrice().contains(" - -")) {
                    //集合中第几位的成交价
                    price.setText(buyAndSellList.get(position).getPrice());
                    //当前的成交价不能大于涨停价
                    if (Float.parseFloat(buyAndSellList.get(position).getPrice()) > (limitUp) && limitUp != 0.00) {
                        // Example: a tapped row priced 12.50 with limitUp 12.00 leaves "12.00" in
                        // the field. When limitUp is 0 no cap applies.
                        price.setText(Number2(limitUp));
                    }

                }
                // Runs for placeholder rows too, selecting the row just above the tapped one.
                detailsTradeList.setSelection(position - 1);
            }
        });

        llCanbuynum.setOnClickListener(new SellActivityFillQuantityClickListener(this));

        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean model = new RefreshPriceModel.Product.BuyFiverListBean();
            model.setNum("    - -");
            model.setPrice("    - -");
            buyFiveList.add(model);
        }
        buyFiveAdapter = new BuyFiveAdapter2(this, buyFiveList, R.layout.list_item_buyfive_fragment);
        detailsBuyList.setAdapter(buyFiveAdapter);

        detailsBuyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same placeholder test and upper-limit cap as the trade list. Only
                // limitUp is checked here; a price under limitDown is left for checkInput to
                // reject.
                if (buyFiveList.size() > 0 && !buyFiveList.get(position).getPrice().contains(" - -")) {
                    price.setText(buyFiveList.get(position).getPrice());
                    //期望报价不能大于涨停价
                    if (Float.parseFloat(buyFiveList.get(position).getPrice()) > (limitUp) && limitUp != 0.00) {
                        price.setText(Number2(limitUp));
                    }
                }

            }
        });


        // Five placeholder sell-level rows, built the same way as the buy levels above.
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean model1 = new RefreshPriceModel.Product.SellFiverListBean();
            model1.setNum("    - -");
            model1.setPrice("    - -");
            sellFiveList.add(model1);
        }
        sellFiveAdapter = new SellFiveAdapter2(this, sellFiveList, R.layout.list_item_sellfive_fragment);
        detailsSellList.setAdapter(sellFiveAdapter);

        detailsSellList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (sellFiveList.size() > 0 && !sellFiveList.get(position).getPrice().contains(" - -")) {
                    price.setText(sellFiveList.get(position).getPrice());
                    //期望报价不能大于涨停价
                    if (Float.parseFloat(sellFiveList.get(position).getPrice()) > (limitUp) && limitUp != 0.00) {
                        price.setText(Number2(limitUp));
                    }
                }
            }
        });

        // The first child is checked right after this listener is set, which fires it, so
        // llDetailTrade starts in whatever state that child's id selects.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.buy) {
                    llDetailTrade.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.sell) {
                    llDetailTrade.setVisibility(View.GONE);
                }
            }
        });
        ((RadioButton) group.getChildAt(0)).setChecked(true);


        // The no-limit texts, also written by refresh and by fillRefreshData when a quote lacks
        // either limit.
        tenlow.setText(" -  -");
        tenlowPrice.setText(" ");
        tenup.setText(" ");
        tenupPrice.setText("-  - ");
        tenupPrice.setTextColor(getResources().getColor(R.color.base_text));//默认颜色
    }

    protected TradePresenter2 createTradePresenter() {
        return new TradePresenter2(this);
    }

    /**
     * Requests the quote for the current mCode. RefreshCallbackWithAnimation applies it and stops
     * the icon animation that onClick started.
     */
    public void loadPrice() {
        ((TradePresenter2) presenter).addSubscription(ApiClients.mainApi.getProductByCode(mCode), new RefreshCallbackWithAnimation());
    }

    private void addTextWatchers() {
        price.addTextChangedListener(new SellActivity.PriceInputWatcher());
        time.addTextChangedListener(new SellActivity.QuantityWatcher());
    }

    /**
     * 数字格式化
     */
    public static String formatMoney(float money) {
        // The pattern groups thousands and keeps two decimals, so 1234.5 becomes "1,234.50".
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");//格式化设置
        return decimalFormat.format(money);
    }


    /**
     * Runs on every resume, so the intent extras are applied again each time the screen returns to
     * the front.
     */
    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle;
        if (null != getIntent() && null != getIntent().getExtras()) {
            sellDetailsFlag = getIntent().getExtras().getString("isSellDetailsActivity");
            // Only with the flag "1" are code and name taken from the extras; the top row gets
            // focus and the amount is cleared, to be filled later by reloadData or searchResult.
            if (!StringUtils.isEmpty(sellDetailsFlag) && "1".equals(sellDetailsFlag)) {
                bundle = getIntent().getExtras();
                mCode = bundle.getString("code");
                mName = bundle.getString("name");
                fromSellDetails = true;
                buyTopLinear.setVisibility(View.VISIBLE);
                buyTopLinear.setFocusable(true);
                buyTopLinear.setFocusableInTouchMode(true);
                buyTopLinear.requestFocus();
                name.setText(mName + "  " + mCode);
                smallName.setText(mName + "(" + mCode + ")");
                tvNum.setText("- -");
                time.setText("");//挂卖数量默认为空
            }
        }

        String isShowed = getIntent().getStringExtra("isShowed");
        // With "isShowed" set to "1", refresh resets the whole screen and loads holdings with
        // false. Otherwise holdings load with fromSellDetails.
        if ("1".equals(isShowed)) {
            refresh();
        } else {
            ((TradePresenter2) presenter).loadTrades(fromSellDetails);
        }


        // Requests the quote only when a code is known, using the callback that does not touch the
        // refresh icon.
        if (mCode != null && !"".equals(mCode)) {
            ((TradePresenter2) presenter).addSubscription(ApiClients.mainApi.getProductByCode(mCode), new RefreshCallback());
        }
        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
    }

    /**
     * The checks run in order and the first failure shows its message and returns false. For
     * example, with limitDown 9.00 the price "8.50" gets the lower-limit message. The limit checks
     * are skipped when a limit is 0. Either field must parse as a number once it is non-empty.
     */
    private boolean checkInput() {
        if (StringUtils.isEmpty(price.getText().toString().trim())) {
            ToastUtils.showShort(this, "价格不能为空");
            return false;
        } else if (StringUtils.isEmpty(time.getText().toString().trim())) {
            ToastUtils.showShort(this, "时间不能为空");
            return false;
        } else if (StringUtils.isEmpty(mCode)) {
            ToastUtils.showShort(this, "发行人或代码不能为空");
            return false;
        } else if (Float.parseFloat(price.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(this, "价格不能为0");
            return false;
        } else if (Float.parseFloat(time.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(this, "时间不能为0");
            return false;
        } else if (Float.parseFloat(time.getText().toString().trim()) > 10000000) {
            ToastUtils.showShort(this, "单笔委托不能超过1000万秒");
            return false;
        } else if (limitDown > 0 && Float.parseFloat(price.getText().toString()) < limitDown) {
            ToastUtils.showShort(this, "不能小于当天的跌停价");
            return false;
        } else if (limitUp > 0 && Float.parseFloat(price.getText().toString()) > limitUp) {
            ToastUtils.showShort(this, "不能大于当天的涨停价");
            return false;
        } else if (Double.parseDouble(time.getText().toString().trim()) > maxSellNum) {
            ToastUtils.showShort(this, "不能大于可卖数量");
            return false;
        } else {
            return true;
        }

    }

    /**
     * Each setText inside afterTextChanged re-enters this method with the new text, so every step
     * below runs again on the corrected value before the outer call continues.
     */
    private class QuantityWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String quantity = s.toString();
            timeText = quantity;
            if (!quantity.isEmpty() && !quantity.equals("-")) {
                // Strips leading zeros: "007" has length 3 against 1 after stripping, so the field
                // becomes "7". A lone "0" strips to nothing, so typing 0 clears the field.
                int qlength = quantity.replaceFirst("^0*", "").length();
                if (quantity.length() - qlength >= 1) {
                    time.setText(quantity.replaceFirst("^0*", ""));
                    time.setSelection(time.getText().length());
                }

                if (quantity.contains(" ")) {
                    time.setText(time.getText().toString().replace(" ", ""));
                    time.setSelection(time.getText().length());
                }

                // True when the text has two or more dots. The text is then cut at the last one,
                // so "1.2.3" becomes "1.2".
                if (quantity.replace(".", "").length() < quantity.length() - 1) {
                    time.setText(time.getText().toString().substring(0, time.getText().toString().lastIndexOf(".")));
                    time.setSelection(time.getText().length());
                }

                try {
                    // Clamps anything above 10000000 to exactly that. Text that fails
                    // Double.parseDouble is only logged and left as it is.
                    if (!time.getText().toString().isEmpty() && Double.parseDouble(time.getText().toString()) > 10000000) {
                        time.setText("10000000");
                        time.setSelection(time.getText().length());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Like QuantityWatcher, each setText here re-enters afterTextChanged, so the rules re-apply to
     * the corrected text.
     */
    private class PriceInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String cost = s.toString();
            priceText = cost;
            if (!cost.isEmpty() && !cost.equals("-") && !cost.equals(".")) {
                int qlength = cost.replaceFirst("^0*", "").length();
                // Leading zeros are stripped unless the text starts with "0.", so "05" becomes "5"
                // while "0.5" stays. A lone "0" becomes empty.
                if (cost.length() - qlength >= 1 && !cost.startsWith("0.")) {
                    price.setText(cost.replaceFirst("^0*", ""));
                    price.setSelection(price.getText().length());
                }

                if (cost.contains(" ")) {
                    price.setText(price.getText().toString().replace(" ", ""));
                    price.setSelection(price.getText().length());
                }

                // Two or more dots cut the text at the last one, so "3.1.4" becomes "3.1".
                if (cost.indexOf(".") != cost.lastIndexOf(".")) {
                    price.setText(price.getText().toString().substring(0, price.getText().toString().lastIndexOf(".")));
                    price.setSelection(price.getText().length());
                }
                if (cost.indexOf(".") > -1) {
                    // Keeps at most two decimals by cutting, not rounding: "3.14159" has the tail
                    // ".14159", longer than 3, so the field becomes "3.14".
                    if (cost.substring(cost.indexOf("."), cost.length()).length() > 3) {
                        price.setText(price.getText().toString().substring(0, price.getText().toString().indexOf(".") + 3));
                        price.setSelection(price.getText().length());
                    }
                }
            } else if (cost.equals(".")) {
                // A lone dot is cleared instead of being kept as a price.
                price.setText("");
            }
        }
    }

    /**
     * ListRefreshView accessor that returns the bound content list.
     */
    @Override
    public ListViewForScrollView getListView() {
        return contentView;
    }

    /**
     * ListRefreshView accessor that returns the bound status view.
     */
    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    /**
     * One handler for every click the binder routes here, chosen by view id. The intent is built
     * up front but only used by the sell button.
     */
    @OnClick({R.id.ll_backimg, R.id.price_reduce, R.id.name, R.id.price_add, R.id.time_reduce, R.id.time_add, R.id.sell_btn})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //返回按钮
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            //选择股
            case R.id.name:
                BuySerachPopWindow buySerachPopWindow = new BuySerachPopWindow(this, true, ((TradePresenter2) presenter).mDatas);
                buySerachPopWindow.setmType("2");
                buySerachPopWindow.setmCallBack(this);
                // Passes true as the popup's second argument, unlike the row tap, and places it
                // 165.5 dp down when the top row is visible or 137.5 dp down otherwise. That 28 dp
                // shift follows whether the top row is showing.
                if (buyTopLinear.isShown()) {
                    buySerachPopWindow.showAtLocation(name, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 165.5f, getResources().getDisplayMetrics()));
                } else {
                    buySerachPopWindow.showAtLocation(name, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 137.5f, getResources().getDisplayMetrics()));
                }
                break;
            case R.id.price_reduce:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = 0;
                    price.setText("");
                    priceText = "0.00";
                } else {
                    // Steps from priceText, the last text the watcher saw, rather than re-reading
                    // the field. "10.00" gives 9.99.
                    priceValue = Float.valueOf(priceText) - 0.01f;
                }

                if (priceValue > 0) {
                    // Number2 rounds to two decimals before comparing, so float residue such as
                    // 9.98999977 is compared as 9.99. At or below limitDown plus nothing, e.g.
                    // 8.99 against a limit of 9.00, the field is left unchanged and a message
                    // shows.
                    if (Float.valueOf(Number2(priceValue)) >= limitDown || limitDown == 0) {
                        price.setText(Number2(priceValue));
                    } else {
                        ToastUtils.showShort(this, "不能小于当天的跌停价");
                    }
                } else {
                    // A result of 0 or less, such as "0.01" minus 0.01, empties the field and
                    // makes the minus button unclickable until the plus button or a quote
                    // re-enables it.
                    price.setText("");
                    priceReduce.setClickable(false);
                }

                price.setSelection(price.getText().length());
                break;

            case R.id.price_add:
                if (StringUtils.isEmpty(price.getText().toString())) {
                    priceValue = 0.01f;
                    price.setText("0.01");
                    priceText = "0.01";
                } else {
                    priceValue = Float.valueOf(priceText) + 0.01f;
                }

                // A limit of 0 means no cap. Above limitUp the field keeps its old value and a
                // message shows.
                if (Float.valueOf(Number2(priceValue)) <= limitUp || limitUp == 0) {
                    price.setText(Number2(priceValue));
                } else {
                    ToastUtils.showShort(this, "不能大于当天的涨停价");
                }

                priceReduce.setClickable(true);

                price.setSelection(price.getText().length());
                break;
            case R.id.time_reduce:
                if (StringUtils.isEmpty(time.getText().toString())) {
                    timeValue = 0;
                    time.setText("");
                    timeText = "0";
                } else {
                    // Integer.parseInt needs whole-number text in timeText, so "5" gives 4. A
                    // result of 1 minus 1 empties the field and disables the minus button.
                    timeValue = Integer.parseInt(timeText) - 1;
                }

                if (timeValue > 0) {
                    time.setText(String.valueOf(timeValue));
                } else {
                    time.setText("");
                    timeReduce.setClickable(false);
                }

                time.setSelection(time.getText().length());
                break;
            case R.id.time_add:
                if (StringUtils.isEmpty(time.getText().toString())) {
                    timeValue = 1;
                    time.setText("1");
                    timeText = "1";
                } else {
                    timeValue = Integer.parseInt(timeText) + 1;
                }

                // Example: with maxSellNum 100 and timeText "100", the step to 101 is refused with
                // a message and the field keeps 100.
                if (maxSellNum >= timeValue) {
                    time.setText(String.valueOf(timeValue));
                } else {
                    ToastUtils.showShort(this, "不能大于可卖数量");
                }

                timeReduce.setClickable(true);

                time.setSelection(time.getText().length());
                break;

            case R.id.sell_btn:
                // Three gates in order. With no holdings, a dialog shows; when logged out, the
                // login screen opens; otherwise checkInput must pass. Only then are name, code and
                // the trimmed price and amount sent to the confirmation screen.
                if (((TradePresenter2) presenter).mDatas.size() > 0) {
                    if (MyApplication.getInstance().isLoggedIn()) {
                        if (checkInput()) {
                            intent.putExtra("name", mName);
                            intent.putExtra("code", mCode);
                            intent.putExtra("price", price.getText().toString().trim());
                            intent.putExtra("time", time.getText().toString().trim());
                            intent.setClass(this, ConfimSellActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        // Tells the login screen which page the user came from.
                        intent.putExtra("fromPager", SellActivity.class.getName());
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("您当前没有可交易的信息");
                    builder.setRelationShip(true);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;


            default:
                break;
        }
    }

    public String Number2(double money) {
        // Always two decimals, using DecimalFormat's default half-even rounding, so 9.98999977
        // becomes "9.99" and 5 becomes "5.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化设置
        return decimalFormat.format(money);
    }

    /**
     * Resets the screen to its no-product state and reloads holdings with false. It only changes
     * lists and text; limitUp, limitDown, maxSellNum and mCode keep their values.
     */
    public void refresh() {
        //清空所有的数据并填充占位数据
        if (buyAndSellList.size() > 0) {
            buyAndSellList.clear();
        }
        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean model = new RefreshPriceModel.Product.BuyAndSellerListBean();
            model.setNum("   - -");
            model.setPrice("   - -");
            model.setTime("   - -");
            buyAndSellList.add(model);
        }
        // The adapters wrap these same list objects, so they are notified after the in-place
        // rebuild instead of being recreated.
        tradeAdapter.notifyDataSetChanged();

        if (buyFiveList.size() > 0) {
            buyFiveList.clear();
        }
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean model = new RefreshPriceModel.Product.BuyFiverListBean();
            model.setNum("   - -");
            model.setPrice("    - -");
            buyFiveList.add(model);

        }
        buyFiveAdapter.notifyDataSetChanged();
        //清空所有数据
        if (sellFiveList.size() > 0) {
            sellFiveList.clear();
        }
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean model = new RefreshPriceModel.Product.SellFiverListBean();
            model.setNum("   - -");
            model.setPrice("    - -");
            sellFiveList.add(model);
        }
        sellFiveAdapter.notifyDataSetChanged();

        tenlow.setText(" -  -");
        tenlowPrice.setText(" ");
        tenup.setText(" ");
        tenupPrice.setText("-  - ");
        tenlowPrice.setClickable(false);
        tenupPrice.setClickable(false);//跌停价和涨停价显示为"- -"时不可点击
        tenupPrice.setTextColor(getResources().getColor(R.color.base_text));//默认颜色

        buyTopLinear.setVisibility(View.GONE);
        tvNum.setText("- -");
        name.setText("");
        // Emptying the fields runs both watchers with "", which sets priceText and timeText to ""
        // and skips every other rule.
        price.setText("");
        time.setText("");

        ((TradePresenter2) presenter).loadTrades(false);
    }


    @OnClick(R.id.buy_top_linear)
    public void onClick() {//刷新

        //旋转动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.refresh);


        // The linear interpolator keeps the icon turning at a constant speed for the whole
        // animation.
        animation.setInterpolator(new LinearInterpolator());
        imgRefresh.startAnimation(animation);

        loadPrice();
    }

    /**
     * Called by the search popup. A positive count fills the quantity with the full holding and
     * becomes the new maxSellNum. A count of 0 or less shows "- -" and sets maxSellNum to 0.
     */
    @Override
    public void searchResult(String mName, String mCode, String price, String num) {
        this.mName = mName;
        this.mCode = mCode;
        this.currentPrice = price;
        // num must be whole-number text for Integer.parseInt. For example, "300" puts 300 in the
        // label and the amount field and sets maxSellNum to 300.
        if (Integer.parseInt(num) > 0) {
            tvNum.setText(num);
            this.time.setText(num);
            maxSellNum = Integer.parseInt(num);
            llCanbuynum.setClickable(true);
        } else {
            tvNum.setText("- -");
            maxSellNum = 0;
        }
        buyTopLinear.setVisibility(View.VISIBLE);
        // The popup's price is a first guess; the quote requested by loadPrice below can replace
        // it through applyRefreshPrice.
        this.price.setText(currentPrice);


        // Shows code then name here, while onResume writes name then code into the same label.
        this.name.setText(this.mCode + "  " + this.mName);
        smallName.setText(this.mName + "(" + this.mCode + ")");

        if (changeText != null && changeText.contains("-")) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        }
        nowPrice.setText(currentPrice);
        changeInteger.setText(changeText);
        changeRatio.setText("");

        loadPrice();//加载盘口数据

    }

    String mName;
    String mCode;
    private String currentPrice;
    private String changeText;

    /**
     * After fillRefreshData, a fixed price of 0 makes the price editable and fills it with the
     * first buy level, or the latest order price when there are no levels. A positive fixed price
     * is written in and locks the field and both price steppers. A negative value matches neither
     * branch and leaves the field as it was.
     */
    final void applyRefreshPrice(RefreshPriceModel model) {
        fillRefreshData(model);
        if (Float.parseFloat(model.getOBJECT().getInvestorsFixPrice()) == 0.00) {
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            priceReduce.setClickable(true);
            priceAdd.setClickable(true);
            if (model.getOBJECT().getBuyFiverList().size() > 0) {
                // Reads the quote's own list, whose first entry fillRefreshData also placed first
                // in buyFiveList.
                price.setText(model.getOBJECT().getBuyFiverList().get(0).getPrice());
            } else {
                price.setText(model.getOBJECT().getNewOrderPrice());
            }
        } else if (Float.parseFloat(model.getOBJECT().getInvestorsFixPrice()) > 0) {
            price.setText(model.getOBJECT().getInvestorsFixPrice());
            price.setFocusable(false);
            priceReduce.setClickable(false);
            priceAdd.setClickable(false);
        }

        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
    }

    /**
     * The reference price handed to all three adapters through setClosePrice and setBase.
     */
    private float closePrice = 0;

    /**
     * The three lists are cleared first and refilled from this quote, so it must only run on the
     * main thread with a non-null getOBJECT().
     */
    final void fillRefreshData(final RefreshPriceModel model) {
        sellFiveList.clear();
        buyFiveList.clear();
        buyAndSellList.clear();
        RefreshPriceModel.Product refreshData = model.getOBJECT();

        // Uses the quote's close price when it is present and non-zero, and falls back to the
        // latest order price otherwise.
        if (!StringUtils.isEmpty(refreshData.getInvestorsClosePrice()) && Float.parseFloat(refreshData.getInvestorsClosePrice()) != 0) {
            closePrice = Float.parseFloat(refreshData.getInvestorsClosePrice());
        } else {
            closePrice = Float.parseFloat(refreshData.getNewOrderPrice());
        }
        buyTopLinear.setFocusable(false);
        buyTopLinear.setFocusableInTouchMode(false);
        buyTopLinear.requestFocus();

        //获取涨停价和跌停价
        limitUp = Float.parseFloat(model.getOBJECT().getLimitUpPrice());
        // Both limits are parsed without an empty check, so the quote must carry numeric limit
        // strings. checkInput, the steppers and the row-tap handlers read them afterwards.
        limitDown = Float.parseFloat(model.getOBJECT().getLimitDownPrice());

        // The limit texts become tappable only when both limits are positive; otherwise the
        // placeholder texts and default colour return.
        if (limitUp > 0 && limitDown > 0) {//有涨跌停价格时显示并可点击
            tenlow.setText("跌停");
            tenlowPrice.setClickable(true);
            tenupPrice.setClickable(true);
            tenlowPrice.setText(model.getOBJECT().getLimitDownPrice());
            tenup.setText("涨停");
            tenupPrice.setText(model.getOBJECT().getLimitUpPrice());
            tenupPrice.setTextColor(getResources().getColor(R.color.red_text));
            //点击跌停价
            tenlowPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each quote installs fresh listeners that capture its own model, so a tap
                    // always uses the latest limits. A limit of "9.5" lands in the field as
                    // "9.50".
                    price.setText(Number2(Float.parseFloat(model.getOBJECT().getLimitDownPrice())));
                    price.setSelection(price.getText().length());
                }
            });
            //点击涨停价
            tenupPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    price.setText(Number2(Float.parseFloat(model.getOBJECT().getLimitUpPrice())));
                    price.setSelection(price.getText().length());
                }
            });
        } else {
            tenlowPrice.setClickable(false);
            tenupPrice.setClickable(false);//跌停价和涨停价显示为"- -"时不可点击
            tenlow.setText(" -  -");
            tenlowPrice.setText(" ");
            tenup.setText(" ");
            tenupPrice.setText("-  - ");
            tenupPrice.setTextColor(getResources().getColor(R.color.base_text));//默认颜色
        }

        // Last price, change and change ratio are shown as the quote sends them, and the colour
        // below follows uplowStatus.
        nowPrice.setText(model.getOBJECT().getNewOrderPrice());
        changeInteger.setText(model.getOBJECT().getAddPrice());
        changeRatio.setText(model.getOBJECT().getUplowPrice());

        //涨红跌绿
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


        // Trades are filled before the five-level lists, and the trade list gets a new adapter
        // that carries closePrice.
        setBuyAndSellerList(model.getOBJECT().getBuyAndSellerList());

        for (int i = 1; i <= 5; i++) {
            // Keeps the server's order and pads to five. Three levels give rows 0–2 from the quote
            // and rows 3–4 as placeholders.
            if (model.getOBJECT().getBuyFiverList().size() >= i) {
                buyFiveList.add(model.getOBJECT().getBuyFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.BuyFiverListBean model1 = new RefreshPriceModel.Product.BuyFiverListBean();
                model1.setNum("   - -");
                model1.setPrice("    - -");
                buyFiveList.add(model1);

            }
        }
        buyFiveAdapter.setClosePrice(closePrice);
        // Setting the adapter again rebuilds the rows with the new list and closePrice.
        detailsBuyList.setAdapter(buyFiveAdapter);
        //卖五档倒序填充
        for (int i = 5; i >= 1; i--) {
            // Filled in reverse. With three sell levels, i=5 and 4 add placeholders first, then
            // levels 3, 2 and 1 follow, so the quote's first entry ends up as the last row.
            if (model.getOBJECT().getSellFiverList().size() >= i) {
                sellFiveList.add(model.getOBJECT().getSellFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.SellFiverListBean model1 = new RefreshPriceModel.Product.SellFiverListBean();
                model1.setNum("   - -");
                model1.setPrice("    - -");
                sellFiveList.add(model1);
            }
        }
        sellFiveAdapter.setClosePrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);
    }

    /**
     * Expects buyAndSellList to be empty on entry, as fillRefreshData leaves it. Up to ten trades
     * are padded to ten rows: four trades give four real rows and six placeholders. Eleven or more
     * are added as they are.
     */
    public void setBuyAndSellerList(List<RefreshPriceModel.Product.BuyAndSellerListBean> orderPrices) {
        if (orderPrices.size() < 11) {
            for (int i = 1; i <= 10; i++) {
                if (orderPrices.size() >= i) {
                    buyAndSellList.add(orderPrices.get(i - 1));

                } else {
                    RefreshPriceModel.Product.BuyAndSellerListBean model = new RefreshPriceModel.Product.BuyAndSellerListBean();
                    model.setNum("   - -");
                    model.setPrice("   - -");
                    model.setTime("   - -");
                    buyAndSellList.add(model);

                }
            }
        } else {
            buyAndSellList.addAll(orderPrices);
        }

        tradeAdapter = new RefreshPriceAdapter(this, buyAndSellList, R.layout.list_item_fragment_buyandsell);
        tradeAdapter.setBase(closePrice);

        detailsTradeList.setAdapter(tradeAdapter);
        // Selects the last row, which scrolls the trade list to its bottom.
        detailsTradeList.setSelection(buyAndSellList.size() - 1);

    }

    @Override
    public void reloadData() {//更新当前合约的可挂卖数量
        try {
            for (int i = 0; i < ((TradePresenter2) presenter).mDatas.size(); i++) {
                if (TextUtils.equals(mCode, ((TradePresenter2) presenter).mDatas.get(i).getInvestorsCode())) {
                    time.setText(((TradePresenter2) presenter).mDatas.get(i).getBuyerOrderNum());
                    tvNum.setText(((TradePresenter2) presenter).mDatas.get(i).getBuyerOrderNum());
                    llCanbuynum.setClickable(true);
                    maxSellNum = Integer.parseInt(((TradePresenter2) presenter).mDatas.get(i).getBuyerOrderNum());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class RefreshCallback extends GoodsCallback<RefreshPriceModel> {
        @Override
        public void onSuccess(RefreshPriceModel model) {
            // A null or unsuccessful response leaves the screen unchanged.
            if (null == model) {
                return;
            }
            if (model.isSuccess()) {
                applyRefreshPrice(model);
            }
        }

        @Override
        protected void onFinish() {
        }
    }

    public class RefreshCallbackWithAnimation extends GoodsCallback<RefreshPriceModel> {
        @Override
        public void onSuccess(RefreshPriceModel model) {
            if (null == model) {
                return;
            }
            if (model.isSuccess()) {

                applyRefreshPrice(model);
            }
        }

        /**
         * Stops the icon animation started in onClick; success and error both end up here.
         */
        @Override
        protected void onFinish() {

            imgRefresh.clearAnimation();

        }
    }

}
