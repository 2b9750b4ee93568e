/*
 * Drives a buy-order screen. It shows the selected product's name and code, current price and
 * change, limit-up and limit-down prices, five buy and five sell levels, and a recent-trades list,
 * plus inputs for an order price and a time quantity counted in seconds. initView connects
 * TradePresenter to the parent TradeFragment, fills every list with placeholder rows and installs
 * the listeners. onResume reads the intent extras, reloads data and decides whether the header row
 * is shown. refreshWithAnimation requests the product by mCode, and applyPriceData turns a
 * RefreshPriceModel into limits, default price, colours and list rows. The plus and minus buttons
 * step the price by 0.01 inside the stored limits and the time by 1, or by 1000 in presell mode.
 * buy runs validateOrder and then opens the confirm screen, or the login screen when the user is
 * not logged in.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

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

public class BuyFragment extends BaseFragment implements View.OnClickListener, ScrollListView, BuySerachPopWindow.CallBack {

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
    @Bind(R.id.buy_top_linear)
    LinearLayout buyTopLinear;
    @Bind(R.id.content_view)
    ListViewForScrollView contentView;
    @Bind(R.id.commonstatusview)
    CommonStatusView commonstatusview;
    @Bind(R.id.buy)
    TextView buy;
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
     * Holds the last price computed by the price step buttons; it is compared against the limits
     * before it is written to the field.
     */
    private float newPrice = 0;
    /**
     * Holds the last time value computed by the time step buttons.
     */
    private int timeCount = 0;
    /**
     * When this equals "1", onResume fills the header from the intent extras instead of from
     * mCode. The buy click clears it.
     */
    private String detailsFlag;
    String mName;
    String mCode;
    /**
     * The price, change amount and change ratio strings received through the intent extras or
     * through searchResult.
     */
    private String initialPrice;
    private String priceNum;
    private String priceRadio;
    private RefreshPriceAdapter buyAndSellAdapter;
    BuyFiveAdapter2 buyFiveAdapter;
    SellFiveAdapter2 sellFiveAdapter;
    /**
     * These three lists back the three adapters; refresh and applyPriceData refill the same list
     * objects.
     */
    List<RefreshPriceModel.Product.BuyFiverListBean> buyFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.SellFiverListBean> sellFiveList = new ArrayList<>();
    List<RefreshPriceModel.Product.BuyAndSellerListBean> buyAndSellList = new ArrayList<>();
    /**
     * A value of 0 means no limit is known: the step buttons and validateOrder skip their limit
     * checks then.
     */
    private float limitUpPrice = 0;
    private float limitDownPrice = 0;
    /**
     * The value "1" switches time stepping to 1000-second units and makes validateOrder require a
     * multiple of 1000.
     */
    private String presellFlag;
    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so that a subclass can supply a different TradePresenter.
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
        ((TradePresenter) mPresenter).setFragment((TradeFragment) getParentFragment());
        ((TradePresenter) mPresenter).initView();

        addInputWatchers();

        contentView.setOnItemClickListener(new ContentItemClickListener(this));

        detailsTradeList.setOnTouchListener(new DetailsTradeTouchListener(this));
        // Ten placeholder rows so the trades list has a fixed height before any data arrives.
        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean bean = new RefreshPriceModel.Product.BuyAndSellerListBean();
            bean.setNum("   - -");
            bean.setPrice("   - -");
            bean.setTime("   - -");
            buyAndSellList.add(bean);
        }
        buyAndSellAdapter = new RefreshPriceAdapter(getContext(), buyAndSellList, R.layout.list_item_fragment_buyandsell);
        detailsTradeList.setAdapter(buyAndSellAdapter);
        detailsTradeList.setOnItemClickListener(new DetailsTradeItemClickListener(this));

        // Five placeholder levels on each side of the order book, matching the five real levels
        // that applyPriceData fills in.
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean bean = new RefreshPriceModel.Product.BuyFiverListBean();
            bean.setNum("   - -");
            bean.setPrice("    - -");
            buyFiveList.add(bean);
        }
        buyFiveAdapter = new BuyFiveAdapter2(getContext(), buyFiveList, R.layout.list_item_buyfive_fragment);
        detailsBuyList.setAdapter(buyFiveAdapter);
        detailsBuyList.setOnItemClickListener(new BuyFiveItemClickListener(this));

        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean bean = new RefreshPriceModel.Product.SellFiverListBean();
            bean.setNum("   - -");
            bean.setPrice("    - -");
            sellFiveList.add(bean);
        }
        sellFiveAdapter = new SellFiveAdapter2(getContext(), sellFiveList, R.layout.list_item_sellfive_fragment);
        detailsSellList.setAdapter(sellFiveAdapter);
        detailsSellList.setOnItemClickListener(new SellFiveItemClickListener(this));

        // The listener is installed before the first button is checked, so the group's
        // checked-change listener also runs for this initial selection.
        group.setOnCheckedChangeListener(new GroupCheckChangeListener(this));
        ((RadioButton) group.getChildAt(0)).setChecked(true);

        llCanbuynum.setOnClickListener(new CanBuyNumClickListener(this));
        // Placeholder text for the limit prices until applyPriceData receives a model where both
        // limits are above 0.
        tenlow.setText(" -  -");
        tenlowPrice.setText(" ");
        tenup.setText(" ");
        tenupPrice.setText("-  - ");
        tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
    }

    private void addInputWatchers() {
        price.addTextChangedListener(new PriceTextWatcher(this));
        time.addTextChangedListener(new TimeTextWatcher(this));
    }

    final void loadTradeDetail(String type) {
        // Sends the getCanBuyTime request only for a logged-in user and always uses the current
        // mCode; the type argument is passed through unchanged.
        if (MyApplication.getInstance().isLoggedIn()) {
            ((TradePresenter) mPresenter).addSubscription(ApiClients.mainApi.getCanBuyTime(type, mCode),
                    new TradeDetailCallback(this));
        }
    }

    public static String formatPrice(float price) {
        // Adds grouping separators and exactly two decimals, for example 12345.6f gives
        // "12,345.60". Because of the commas, its output cannot be fed back into Float.valueOf the
        // way Number2 output can.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(price);
    }

    @Override
    public void onResume() {
        // This block uses the mCode left from an earlier resume or search, so on the first resume
        // with no code it is skipped. The extras are read only after it runs.
        super.onResume();
        if (mCode != null && !"".equals(mCode)) {
            loadTradeDetail(currentPrice);
            ((TradePresenter) mPresenter).addSubscription(ApiClients.mainApi
                    .getProductByCode(mCode), new BuyPriceCallback(this));
        }
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            // Each resume overwrites these fields from the extras, so a code picked through
            // searchResult is replaced if the intent still carries extras. A missing key yields
            // null.
            initialPrice = getActivity().getIntent().getExtras().getString("price");
            mName = getActivity().getIntent().getExtras().getString("name");
            mCode = getActivity().getIntent().getExtras().getString("code");
            priceNum = getActivity().getIntent().getExtras().getString("priceNum");
            priceRadio = getActivity().getIntent().getExtras().getString("priceRadio");
            detailsFlag = getActivity().getIntent().getExtras().getString("isDetailsActivity");
        }
        if ("1".equals(getActivity().getIntent().getStringExtra("isShowed"))) {
            refresh();
        } else {
            AppUtils.runOnUIDelayed(new DelayedRefreshTask(this), 600L);
        }
        // Unless detailsFlag is "1", the header row is shown exactly when mCode is non-empty.
        if (StringUtils.isEmpty(detailsFlag) || !"1".equals(detailsFlag)) {
            if (mCode != null && !"".equals(mCode)) {
                buyTopLinear.setVisibility(View.VISIBLE);
            } else {
                buyTopLinear.setVisibility(View.GONE);
            }
        } else {
            buyTopLinear.setVisibility(View.VISIBLE);
            price.setText(initialPrice);
            name.setText(mName + "  " + mCode);
            smallName.setText(mName + "(" + mCode + ")");
            // A "-" in the change amount means a fall and colours the three price texts green.
            // There is no else branch here, so no colour is restored.
            if (priceNum != null && priceNum.contains("-")) {
                nowPrice.setTextColor(getResources().getColor(R.color.green));
                changeInteger.setTextColor(getResources().getColor(R.color.green));
                changeRatio.setTextColor(getResources().getColor(R.color.green));
            }
            nowPrice.setText(initialPrice);
            changeInteger.setText(priceNum);
            changeRatio.setText(priceRadio);
            refreshWithAnimation();
        }
        // Moves both cursors to the end of the text they now hold.
        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
    }

    public void refreshWithAnimation() {
        // Loads the refresh rotation and uses a linear interpolator so the spin runs at constant
        // speed. The product request then goes out on the presenter's subscriptions with mCode,
        // and RefreshAnimationCallback receives the result.
        Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh);
        rotation.setInterpolator(new LinearInterpolator());
        imgRefresh.startAnimation(rotation);
        ((TradePresenter) mPresenter).addSubscription(ApiClients.mainApi
                .getProductByCode(mCode), new RefreshAnimationCallback(this));
    }

    @OnClick({R.id.img_refresh})
    public void onClick() {
        refreshWithAnimation();
    }

    /**
     * The step buttons parse currentPrice and timeText rather than the field text. Outside the
     * empty-field branches below, whatever updates them must keep them equal to the field text, or
     * Float.valueOf and Integer.parseInt receive stale, null or non-numeric input.
     */
    String currentPrice;
    String timeText;

    @Override
    @OnClick({R.id.name, R.id.price_reduce, R.id.price_add, R.id.time_reduce, R.id.time_add, R.id.buy, R.id.buy_top_linear})
    public void onClick(View v) {
        // Created on every click but used only by the buy case.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.name:
                // The popup searches the presenter's mDatas with type "1", and a selection comes
                // back through searchResult.
                BuySerachPopWindow buySerachPopWindow = new BuySerachPopWindow((BaseActivity) getActivity(), false, ((TradePresenter) mPresenter).mDatas);
                buySerachPopWindow.setmType("1");
                buySerachPopWindow.setmCallBack(this);
                // The popup is placed 8 dp from the left and 165.5 dp down when the header is
                // visible, otherwise 137.5 dp. On a density of 2 these become 16 px and 331 or 275
                // px.
                if (buyTopLinear.isShown()) {
                    buySerachPopWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 165.5f, getResources().getDisplayMetrics()));
                } else {
                    buySerachPopWindow.showAtLocation(name, Gravity.NO_GRAVITY, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 137.5f, getResources().getDisplayMetrics()));
                }
                break;
            case R.id.price_reduce:
                // With an empty field the price becomes "0.00" and newPrice becomes 0. That fails
                // the newPrice > 0 test, so the field is cleared again and the minus button is
                // disabled.
                if (StringUtils.isEmpty(price.getText().toString())) {
                    newPrice = 0;
                    price.setText("0.00");
                    currentPrice = "0.00";
                } else {
                    // For example, currentPrice "10.00" gives 9.99f.
                    newPrice = Float.valueOf(currentPrice) - 0.01f;
                }
                if (newPrice > 0) {
                    // Rounding through Number2 before comparing removes float noise. A
                    // limitDownPrice of 0 means there is no floor to check.
                    if (Float.valueOf(Number2(newPrice)) >= limitDownPrice || limitDownPrice == 0) {
                        price.setText(Number2(newPrice));
                    } else {
                        ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
                    }
                } else {
                    price.setText("");
                    priceReduce.setClickable(false);
                }
                price.setSelection(price.getText().length());
                break;
            case R.id.price_add:
                // With an empty field the step starts at 0.01. Otherwise, for example, "9.99"
                // becomes about 10.0f, which Number2 rounds to "10.00" before the limit-up check.
                if (StringUtils.isEmpty(price.getText().toString())) {
                    newPrice = 0.01f;
                    price.setText("0.01");
                    currentPrice = "0.01";
                } else {
                    newPrice = Float.valueOf(currentPrice) + 0.01f;
                }
                if (Float.valueOf(Number2(newPrice)) <= limitUpPrice || limitUpPrice == 0) {
                    price.setText(Number2(newPrice));
                } else {
                    ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
                }
                // The minus button is re-enabled even when the increase was refused at the limit.
                priceReduce.setClickable(true);
                price.setSelection(price.getText().length());
                break;
            case R.id.time_reduce:
                // In presell mode, an empty field is set to 1000. Otherwise the time steps down by
                // 1000, for example "3000" to 2000, and a result below 1000 resets the field to
                // 1000 and disables the button.
                if ("1".equals(presellFlag)) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeCount = 1000;
                        time.setText("1000");
                        timeText = "1000";
                    } else {
                        timeCount = Integer.parseInt(timeText) - 1000;
                    }
                    if (timeCount >= 1000) {
                        time.setText(String.valueOf(timeCount));
                    } else {
                        time.setText("1000");
                        timeReduce.setClickable(false);
                    }
                    time.setSelection(time.getText().length());
                }else {
                    // In normal mode, an empty field stays empty with timeText "0", which gives 0
                    // and disables the button. Otherwise, for example, "5" becomes 4, and a result
                    // of 0 or less clears the field.
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeCount = 0;
                        time.setText("");
                        timeText = "0";
                    } else {
                        timeCount = Integer.parseInt(timeText) - 1;
                    }
                    if (timeCount > 0) {
                        time.setText(String.valueOf(timeCount));
                    } else {
                        time.setText("");
                        timeReduce.setClickable(false);
                    }
                    time.setSelection(time.getText().length());
                }
                break;
            case R.id.time_add:
                // Increases have no upper bound here; validateOrder rejects anything above
                // 10,000,000 seconds.
                if ("1".equals(presellFlag)) {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeCount = 1000;
                        time.setText("1000");
                        timeText = "1000";
                    } else {
                        timeCount = Integer.parseInt(timeText) + 1000;
                    }

                    time.setText(String.valueOf(timeCount));
                    // Any increase makes decreasing possible again, so the minus button is
                    // re-enabled.
                    timeReduce.setClickable(true);
                    time.setSelection(time.getText().length());
                }else {
                    if (StringUtils.isEmpty(time.getText().toString())) {
                        timeCount = 1;
                        time.setText("1");
                        timeText = "1";
                    } else {
                        timeCount = Integer.parseInt(timeText) + 1;
                    }

                    time.setText(String.valueOf(timeCount));
                    timeReduce.setClickable(true);
                    time.setSelection(time.getText().length());
                }
                break;
            case R.id.buy:
                // Cleared so that, unless the intent extras set it again on the next onResume, the
                // header visibility depends only on mCode.
                detailsFlag = "";
                if (MyApplication.getInstance().isLoggedIn()) {
                    // The confirm screen receives the trimmed field text, not newPrice or
                    // timeCount.
                    if (validateOrder()) {
                        intent.putExtra("name", mName);
                        intent.putExtra("code", mCode);
                        intent.putExtra("price", price.getText().toString().trim());
                        intent.putExtra("time", time.getText().toString().trim());
                        intent.setClass(getActivity(), ConfimBuyActivity.class);
                        getActivity().startActivity(intent);
                    }
                } else {
                    // A user who is not logged in is sent to login with the main activity's class
                    // name as the return page.
                    intent.putExtra("fromPager", MainActivity.class.getName());
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    /**
     * 验证下单参数
     */
    private boolean validateOrder() {
        // The checks run in order and only the first failure is shown as a toast. The emptiness
        // checks come before any parsing, but text that is not numeric still throws. For example,
        // a presell time of "2500" passes the range checks and then fails the multiple-of-1000
        // test because 2500 % 1000 is 500.
        boolean isTrue = false;
        if (StringUtils.isEmpty(price.getText().toString().trim())) {
            ToastUtils.showShort(getContext(), "价格不能为空");
        } else if (StringUtils.isEmpty(time.getText().toString().trim())) {
            ToastUtils.showShort(getContext(), "时间不能为空");
        } else if (StringUtils.isEmpty(mName) || StringUtils.isEmpty(mCode)) {
            ToastUtils.showShort(getContext(), "发行人或代码不能为空");
        } else if (Float.parseFloat(price.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(getContext(), "价格不能为0");
        } else if (Float.parseFloat(time.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(getContext(), "时间不能为0");
        } else if (Float.parseFloat(time.getText().toString().trim()) > 1000 * 10000) {
            ToastUtils.showShort(getContext(), "单笔委托不能超过1000万秒");
        } else if ("1".equals(presellFlag) && Integer.parseInt(time.getText().toString().trim()) < 1000) {
            ToastUtils.showShort(getContext(), "申购日委托不小1000秒");
        } else if ("1".equals(presellFlag) && Integer.parseInt(time.getText().toString().trim()) % 1000 != 0) {
            ToastUtils.showShort(getContext(), "申购日委托必须是1000秒的倍数");
        }else if (limitDownPrice > 0 && Float.parseFloat(price.getText().toString()) < limitDownPrice) {
            ToastUtils.showShort(getContext(), "不能小于当天的跌停价");
        } else if (limitUpPrice > 0 && Float.parseFloat(price.getText().toString()) > limitUpPrice) {
            ToastUtils.showShort(getContext(), "不能大于当天的涨停价");
        } else {
            isTrue = true;
        }
        return isTrue;

    }


    @Override
    public ListViewForScrollView getListView() {
        // Hands the list and status views to the ScrollListView contract.
        return contentView;
    }

    @Override
    public CommonStatusView getStatusView() {
        return commonstatusview;
    }

    /**
     * Rounds to exactly two decimals without grouping, for example 9.999 gives "10.00", so the
     * result can be parsed back by Float.valueOf.
     */
    public String Number2(double palindrome) {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        String num = df.format(palindrome);//返回的是String类型
        return num;
    }

    float tradeRate = 0;

    int tradeCount = 0;

    float mRate = 0;

    public void refresh() {
        // The same list objects are refilled with placeholders and the adapters notified, so
        // adapters keep pointing at valid data.
        if (buyAndSellList.size() > 0) {
            buyAndSellList.clear();
        }
        for (int i = 1; i <= 10; i++) {
            RefreshPriceModel.Product.BuyAndSellerListBean bean = new RefreshPriceModel.Product.BuyAndSellerListBean();
            bean.setNum("   - -");
            bean.setPrice("   - -");
            bean.setTime("   - -");
            buyAndSellList.add(bean);
        }
        buyAndSellAdapter.notifyDataSetChanged();
        if (buyFiveList.size() > 0) {
            buyFiveList.clear();
        }
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.BuyFiverListBean bean = new RefreshPriceModel.Product.BuyFiverListBean();
            bean.setNum("   - -");
            bean.setPrice("    - -");
            buyFiveList.add(bean);
        }
        buyFiveAdapter.notifyDataSetChanged();
        if (sellFiveList.size() > 0) {
            sellFiveList.clear();
        }
        for (int i = 1; i <= 5; i++) {
            RefreshPriceModel.Product.SellFiverListBean bean = new RefreshPriceModel.Product.SellFiverListBean();
            bean.setNum("   - -");
            bean.setPrice("    - -");
            sellFiveList.add(bean);
        }
        sellFiveAdapter.notifyDataSetChanged();

        // Only the displayed limits are reset; limitUpPrice and limitDownPrice keep their last
        // values until applyPriceData runs again.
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
        // Clearing the inputs goes through setText, so the text watchers added in addInputWatchers
        // see these changes. The presenter's loadData runs last.
        price.setText("");
        time.setText("");
        ((TradePresenter) mPresenter).loadData();
    }

    //刷新股票名称/代码
    @Override
    public void searchResult(String mName, String mCode, String price, String priceRise) {
        // Applies a product chosen in the search popup: it stores code and name, shows the header,
        // colours the prices by the sign of the change and then refreshes. The label here is code
        // first and then name, while onResume writes name first.
        this.mName = mName;
        this.mCode = mCode;
        buyTopLinear.setVisibility(View.VISIBLE);
        this.initialPrice = price;
        this.price.setText(initialPrice);
        name.setText(this.mCode + "  " + this.mName);
        smallName.setText(this.mName + "(" + this.mCode + ")");
        if (priceRise != null && priceRise.contains("-")) {
            nowPrice.setTextColor(getResources().getColor(R.color.green));
            changeInteger.setTextColor(getResources().getColor(R.color.green));
            changeRatio.setTextColor(getResources().getColor(R.color.green));
        } else {
            nowPrice.setTextColor(getResources().getColor(R.color.normal_text));
            changeInteger.setTextColor(getResources().getColor(R.color.normal_text));
            changeRatio.setTextColor(getResources().getColor(R.color.normal_text));
        }
        nowPrice.setText(initialPrice);
        changeInteger.setText(priceRise);
        // No ratio is passed in, so the old one is cleared until the refresh result arrives.
        changeRatio.setText("");
        refreshWithAnimation();
    }

    /**
     * Given to all three adapters as the reference price for the rows they show.
     */
    float closePrice = 0;

    final void applyPriceData(RefreshPriceModel priceModel) {
        // The three lists are emptied first, because the code below and setBuyAndSellList only
        // append.
        sellFiveList.clear();
        buyFiveList.clear();
        buyAndSellList.clear();
        // The close price comes from investorsClosePrice when that is non-empty and non-zero; for
        // example "0" falls back to newOrderPrice.
        if (!StringUtils.isEmpty(priceModel.getOBJECT().getInvestorsClosePrice()) && Float.parseFloat(priceModel.getOBJECT().getInvestorsClosePrice()) != 0) {
            closePrice = Float.parseFloat(priceModel.getOBJECT().getInvestorsClosePrice());
        } else {
            closePrice = Float.parseFloat(priceModel.getOBJECT().getNewOrderPrice());
        }
        presellFlag = priceModel.getOBJECT().getIsPresell();
        buyTopLinear.setFocusable(false);
        buyTopLinear.setFocusableInTouchMode(false);
        buyTopLinear.requestFocus();
        // Presell mode starts the time at 1000, the minimum step and the smallest value
        // validateOrder accepts.
        if ("1".equals(presellFlag)) {
            time.setText("1000");
        }
        // Both limits are parsed unconditionally, so an empty or non-numeric limit string throws
        // here.
        limitUpPrice = Float.parseFloat(priceModel.getOBJECT().getLimitUpPrice());
        limitDownPrice = Float.parseFloat(priceModel.getOBJECT().getLimitDownPrice());

        // The limit labels become tappable prices only when both limits are positive; each
        // listener keeps this priceModel.
        if (limitUpPrice > 0 && limitDownPrice > 0) {
            tenlow.setText("跌停");
            tenlowPrice.setClickable(true);
            tenupPrice.setClickable(true);
            tenlowPrice.setText(priceModel.getOBJECT().getLimitDownPrice()); //跌停价
            tenup.setText("涨停");
            tenupPrice.setText(priceModel.getOBJECT().getLimitUpPrice()); //涨停价
            tenupPrice.setTextColor(getResources().getColor(R.color.red_text));

            tenlowPrice.setOnClickListener(new TenLowPriceClickListener(this, priceModel));
            tenupPrice.setOnClickListener(new TenUpPriceClickListener(this, priceModel));
        } else {
            tenlowPrice.setClickable(false);
            tenupPrice.setClickable(false);
            tenlow.setText(" -  -");
            tenlowPrice.setText(" ");
            tenup.setText(" ");
            tenupPrice.setText("-  - ");
            tenupPrice.setTextColor(getResources().getColor(R.color.base_text));
        }

        // A fixed price of 0 leaves the price editable and defaults it to the first sell level's
        // price, or to newOrderPrice when there are no sell levels. A positive fixed price is
        // written into the field and locked along with both step buttons. A negative one falls
        // back to newOrderPrice and stays editable.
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
        } else {
            price.setText(priceModel.getOBJECT().getNewOrderPrice());
            price.setFocusable(true);
            price.setFocusableInTouchMode(true);
            priceReduce.setClickable(true);
            priceAdd.setClickable(true);
        }


        // 现价  涨跌幅 涨跌率
        nowPrice.setText(priceModel.getOBJECT().getNewOrderPrice());
        changeInteger.setText(priceModel.getOBJECT().getAddPrice());
        changeRatio.setText(priceModel.getOBJECT().getUplowPrice());
        // Status "1" colours the prices red, "2" green, and any other value uses the normal text
        // colour.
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
        //交易信息
        setBuyAndSellList(priceModel.getOBJECT().getBuyAndSellerList());
        // Copies up to five buy levels in order and pads the rest; for example 3 levels give 3
        // real rows followed by 2 placeholders.
        for (int i = 1; i <= 5; i++) {
            if (priceModel.getOBJECT().getBuyFiverList().size() >= i) {
                buyFiveList.add(priceModel.getOBJECT().getBuyFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.BuyFiverListBean bean = new RefreshPriceModel.Product.BuyFiverListBean();
                bean.setNum("   - -");
                bean.setPrice("    - -");
                buyFiveList.add(bean);
            }
        }
        buyFiveAdapter.setClosePrice(closePrice);
        // The adapter is set again after its close price changes, instead of calling
        // notifyDataSetChanged.
        detailsBuyList.setAdapter(buyFiveAdapter);

        // Sell levels are added in reverse, so level 1 ends up last. With 3 levels, two
        // placeholders come first, then levels 3, 2 and 1.
        for (int i = 5; i >= 1; i--) {
            if (priceModel.getOBJECT().getSellFiverList().size() >= i) {
                sellFiveList.add(priceModel.getOBJECT().getSellFiverList().get(i - 1));
            } else {
                RefreshPriceModel.Product.SellFiverListBean bean = new RefreshPriceModel.Product.SellFiverListBean();
                bean.setNum("   - -");
                bean.setPrice("    - -");
                sellFiveList.add(bean);
            }
        }
        // Moves the cursors to the end after the price and time texts were replaced above.
        price.setSelection(price.getText().length());
        time.setSelection(time.getText().length());
        sellFiveAdapter.setClosePrice(closePrice);
        detailsSellList.setAdapter(sellFiveAdapter);


    }

    public void setBuyAndSellList(List<RefreshPriceModel.Product.BuyAndSellerListBean> list) {
        // Lists of up to 10 trades are padded to 10 rows; longer lists are appended whole. The
        // caller must have cleared buyAndSellList first, or rows accumulate.
        if (list.size() < 11) {
            for (int i = 1; i <= 10; i++) {
                if (list.size() >= i) {
                    buyAndSellList.add(list.get(i - 1));
                } else {
                    RefreshPriceModel.Product.BuyAndSellerListBean bean = new RefreshPriceModel.Product.BuyAndSellerListBean();
                    bean.setNum("   - -");
                    bean.setPrice("   - -");
                    bean.setTime("   - -");
                    buyAndSellList.add(bean);
                }
            }
        } else {
            buyAndSellList.addAll(list);
        }
        // A new adapter is created with closePrice as its base, so closePrice must be set before
        // this call, as applyPriceData does. The list then scrolls to its last row.
        buyAndSellAdapter = new RefreshPriceAdapter(this.getContext(), buyAndSellList, R.layout.list_item_fragment_buyandsell);
        buyAndSellAdapter.setBase(closePrice);
        detailsTradeList.setAdapter(buyAndSellAdapter);
        detailsTradeList.setSelection(buyAndSellList.size() - 1);
    }


    public void setStockInfo(String name, String stockCode) {
        // Sets code and name from the caller, shows the header and refreshes; it does not touch
        // the price fields or colours.
        this.mName = name;
        this.mCode = stockCode;
        buyTopLinear.setVisibility(View.VISIBLE);
        this.name.setText(this.mCode + "  " + this.mName);
        smallName.setText(mName + "(" + mCode + ")");
        refreshWithAnimation();
    }

    public void applyStockInfo(String name, String stockCode) {
        // Takes the same steps as setStockInfo.
        this.mName = name;
        this.mCode = stockCode;
        buyTopLinear.setVisibility(View.VISIBLE);
        this.name.setText(this.mCode + "  " + this.mName);
        smallName.setText(mName + "(" + mCode + ")");
        refreshWithAnimation();
    }

}
