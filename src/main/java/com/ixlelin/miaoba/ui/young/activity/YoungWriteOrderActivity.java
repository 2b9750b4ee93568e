/*
 * Collects a booking order for goods passed in through the Intent and hands the details on to
 * ConfimOrderActivity. initData() makes the status bar transparent, sizes positionView to the
 * bar's height, prepares a date picker and reads the goods extras. haveFlag picks the billing
 * mode: "1" bills bookingTime seconds at price per second, and "2" bills a fixed yuan amount from
 * money. onResume() rechecks the purse for yuan orders, and the confirm click requires a set
 * payment password and a passing checkOrderInput() before starting the next screen.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class YoungWriteOrderActivity extends BaseActivity {
    @Bind(R.id.shop_img)
    ImageView shopImg;
    @Bind(R.id.tv_write_type)
    TextView tvWriteType;
    @Bind(R.id.ll_write_order_type)
    LinearLayout llWriteOrderType;
    @Bind(R.id.write_date)
    TextView writeDate;
    @Bind(R.id.write_contact_name)
    EditText writeContactName;
    @Bind(R.id.write_contact_phone)
    EditText writeContactPhone;
    @Bind(R.id.write_contact_adress)
    EditText writeContactAdress;
    @Bind(R.id.write_contact_note)
    EditText writeContactNote;
    @Bind(R.id.ll_booking_order)
    LinearLayout llBookingOrder;
    @Bind(R.id.ll_order_booking)
    LinearLayout llOrderBooking;
    @Bind(R.id.write_total)
    TextView writeTotal;
    @Bind(R.id.write_booking_cofirm)
    Button writeBookingCofirm;
    @Bind(R.id.position_view)
    View positionView;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    /**
     * Goods code from the "code" extra, forwarded to the confirm screen as "orderCode".
     */
    String goodsCode;
    private String mName;
    /**
     * Unit price per second. It is parsed as a float on confirm when haveFlag is "1", so it must
     * then hold a number.
     */
    String price;
    private TimePickerView timePicker;
    /**
     * Seconds booked, from the "time" extra; it is 0 when that extra is empty or absent.
     */
    int bookingTime = 0;
    private String defaultType = "1";
    String money;
    String typeId = "";
    String reservationId = "";
    /**
     * Comes from "isHave": "1" marks a seconds-based order and "2" a yuan-based one. Any other
     * value shows no total, sends no orderWorth and skips the balance check.
     */
    String haveFlag = "";
    float discount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young_write_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //5.0以上的版本，用API提供的setStatusBarColor()方法即可
                getWindow().setStatusBarColor(Color.TRANSPARENT);
                // LAYOUT_FULLSCREEN lets the content draw under the transparent status bar, and
                // LAYOUT_STABLE keeps the insets steady as the system bars show or hide.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                //设置透明状态栏,这样才能让ContentView向上
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Because content now starts under the status bar, positionView is stretched to the bar's
        // height so the rest of the layout sits below it.
        applyStatusBarPadding();
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // Years run from the one before the current year through the current year, and the picker
        // opens on today. Non-cyclic wheels stop at their ends.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.YEAR));
        timePicker.setTime(date);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new WriteOrderDateSelectListener(this));
        if (getIntent() != null) {
            goodsCode = getIntent().getStringExtra("code");
            mName = getIntent().getStringExtra("name");
            price = getIntent().getStringExtra("price");
            reservationId = getIntent().getStringExtra("goodsId");
            haveFlag = getIntent().getStringExtra("isHave");
            tvWriteType.setText(getIntent().getStringExtra("title"));
            money = getIntent().getStringExtra("money");
            // The "time" extra is a decimal integer string; yuan-priced goods may send none (0).
            bookingTime = StringUtils.isEmpty(getIntent().getStringExtra("time")) ? 0 : Integer.parseInt(getIntent().getStringExtra("time"));
            // Flag "1" shows seconds, so time "120" gives "120秒". Flag "2" shows the money extra,
            // so "50" gives "50元".
            if ("1".equals(haveFlag)) {
                writeTotal.setText(String.valueOf(bookingTime) + "秒");
            } else if ("2".equals(haveFlag)) {
                writeTotal.setText(money + "元");
            }

            // The "shopImg" extra is a path appended to AppConfig.imageBaseUrl. The default head
            // image covers both loading and load failure.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(shopImg, AppConfig.imageBaseUrl + getIntent().getStringExtra("shopImg"))
                    .placeholder(R.mipmap.default_head_img)
                    .error(R.mipmap.default_head_img)
                    .build());
        }
    }

    /**
     * Below KitKat, initData leaves the status bar alone, so positionView keeps its layout height
     * there.
     */
    private void applyStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight();
            ViewGroup.LayoutParams layoutParams = positionView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            positionView.setLayoutParams(layoutParams);
        }
    }

    //获取通知栏的高度
    private int getStatusBarHeight() {
        // Stays 0 if the reflective lookup fails, which leaves positionView with zero height.
        int height = 0;
        try {
            // Reads the framework's internal status_bar_height dimen id by reflection, then
            // resolves it to pixels through this activity's resources.
            Class dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimen = dimenClass.newInstance();
            int resourceId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
            height = getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    @OnClick({R.id.write_date, R.id.ll_backimg, R.id.ll_share, R.id.write_booking_cofirm})
    public void onViewClicked(View view) {
        // A single Intent is created up front and used only by the branches that start another
        // screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.ll_booking_order:
                // The current time in milliseconds is appended as a query value so every open
                // requests a distinct URL rather than a cached copy of the rules page.
                intent.putExtra("roadlineThemeUrl", "http://m.shop.example/html/shop/exerciseRules.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "约见规则");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.write_date:
                timePicker.show();
                break;
            case R.id.write_booking_cofirm:
                // Submission needs a logged-in user whose getUserPayStats() is "1". A missing
                // login model or any other value sends the user to set a payment password instead.
                if (MyApplication.getInstance().getLoginModel() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    if (checkOrderInput()) {
                        if ("1".equals(haveFlag)) {
                            intent.putExtra("orderTime", String.valueOf(bookingTime));
                            // Worth is price times seconds: price "2" and 30 seconds give "60.0",
                            // since the float product is turned into a string.
                            intent.putExtra("orderWorth", String.valueOf((Float.parseFloat(price)) * bookingTime));
                        } else if ("2".equals(haveFlag)) {
                            intent.putExtra("orderWorth", money);
                        }
                        // The date goes as writeDate's displayed text, so its format is whatever
                        // was last written into that view.
                        intent.putExtra("orderDate", writeDate.getText().toString());
                        intent.putExtra("orderType", tvWriteType.getText());
                        intent.putExtra("orderCode", goodsCode);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("reservationId", reservationId);
                        intent.putExtra("isHave", haveFlag);
                        intent.putExtra("orderContactName", writeContactName.getText());
                        intent.putExtra("orderContactPhone", writeContactPhone.getText());
                        intent.putExtra("orderContactNote", writeContactNote.getText());
                        intent.putExtra("orderContactAdress", writeContactAdress.getText());
                        intent.setClass(this, ConfimOrderActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort(this, "请先设置支付密码");
                    intent.setClass(this, SetPayPasswordActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only yuan-based orders ("2") check the purse. It is refetched on every resume, including
        // the return from the payment-password screen, and the result is handled by
        // BalanceCheckCallback.
        if ("2".equals(haveFlag)) {
            addSubscription(ApiClients.mainApi.getUserPurse(), new BalanceCheckCallback(this));
        }
    }

    /**
     * Checks run in screen order and only the first problem is toasted. Text fields count as empty
     * only when exactly "", so whitespace-only input passes.
     */
    final boolean checkOrderInput() {
        // A type or date still showing its prompt text counts as not chosen.
        if ("选择您预约的商品".equals(tvWriteType.getText())) {
            ToastUtils.showShort(mContext, "请选择预约的商品");
            return false;
        } else if ("选择您的预约日期".equals(writeDate.getText())) {
            ToastUtils.showShort(mContext, "请选择预日期");
            return false;
        } else if ("".equals(writeContactName.getText().toString())) {
            ToastUtils.showShort(mContext, "联系人姓名不能为空");
            return false;
        } else if ("".equals(writeContactPhone.getText().toString())) {
            ToastUtils.showShort(mContext, "联系人手机号不能为空");
            return false;
        } else if ("".equals(writeContactAdress.getText().toString())) {
            ToastUtils.showShort(mContext, "邮寄地址不能为空");
            return false;
        } else {
            return true;
        }
    }
}
