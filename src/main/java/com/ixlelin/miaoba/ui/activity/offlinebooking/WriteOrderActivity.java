/*
 * Collects a booking amount in seconds, a booking type and contact details for an offline booking,
 * then passes them on to ConfimOrderActivity. initData reads the product code, name, unit price
 * and held seconds from the starting Intent. It then subscribes to the API for the booking types
 * and, when the held count is "0", for the product's seconds. The reduce and add buttons move
 * bookingSeconds among 600, 7200, 1800-second steps and holdSeconds, reset the chosen type, and
 * redraw the count, total and price. Confirm needs a login model whose pay password is set and a
 * passing validateBooking.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;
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
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.model.OrderTypeModel;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.pickerview.OptionsPickerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 线下预约填写订单的页面
 */
public class WriteOrderActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_order_booking)
    LinearLayout llOrderBooking;
    @Bind(R.id.ll_write_order_type)
    LinearLayout llWriteOrderType;
    @Bind(R.id.ll_order_person_detail)
    LinearLayout llOrderPersonDetail;
    @Bind(R.id.ll_booking_order)
    LinearLayout llbokingOrder;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.write_order_name)
    TextView writeOrderName;
    @Bind(R.id.write_order_code)
    TextView writeOrderCode;
    @Bind(R.id.write_total_worth)
    TextView writeTotalWorth;
    @Bind(R.id.write_reduce)
    ImageView writeReduce;
    @Bind(R.id.write_change_number)
    TextView writeChangeNumber;
    @Bind(R.id.write_add)
    ImageView writeAdd;
    @Bind(R.id.write_total)
    TextView writeTotal;
    @Bind(R.id.tv_write_type)
    TextView tvWriteType;
    @Bind(R.id.write_contact_name)
    EditText writeContactName;
    @Bind(R.id.write_contact_phone)
    EditText writeContactPhone;
    @Bind(R.id.write_contact_note)
    EditText writeContactNote;
    @Bind(R.id.write_booking_cofirm)
    Button writeBookingCofirm;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    /**
     * These hold raw Intent extras. orderPrice is parsed as a float on every add, reduce and
     * confirm, and haveNum is parsed as an int in initData and validateBooking.
     */
    String mName;
    String orderCode;
    String orderPrice;
    String haveNum;
    /**
     * Starts at 0. From 0, the first add press gives 600, holdSeconds or 7200 depending on
     * holdSeconds, and the price shown is orderPrice × this value.
     */
    int bookingSeconds = 0;
    /**
     * Hold limit in seconds (the held seconds, haveNum); 0 matches none of the hold branches in
     * onClick, so plain steps apply.
     */
    int holdSeconds=0;

    /**
     * The picker is created in initData, so the type row only works once initData has run.
     */
    OptionsPickerView typePicker;
    /**
     * These are package-private, so other classes in this package can fill them.
     */
    ArrayList<String> typeOptionNames = new ArrayList<>();
    private ArrayList<String> typeOptionCodes = new ArrayList<>();
    private ArrayList<String> typeOptionIds = new ArrayList<>();
    List<OrderTypeModel.LISTBean> orderTypeList = new ArrayList<>();
    /**
     * Type code "1", "2" or "3". Every add or reduce press reassigns it, and onClick reads it to
     * choose the next step. It starts as "1".
     */
    private String bookingType = "1";
    /**
     * Starts empty and is passed unchanged as the typeId extra on confirm. It is package-private,
     * so other classes in this package can set it.
     */
    String typeId="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_write;
    }

    @Override
    protected void initData() {
        typePicker = new OptionsPickerView(this);

         if (getIntent() != null) {
            orderCode = getIntent().getStringExtra("code");
            mName = getIntent().getStringExtra("name");
            orderPrice = getIntent().getStringExtra("price");
            haveNum = getIntent().getStringExtra("haveNum");

            // A held count of "0" asks the API for the product's seconds through
            // SinaSecondsCallback. Any other value is parsed straight into holdSeconds, so it must
            // be a decimal integer, or Integer.parseInt throws NumberFormatException, null
            // included.
            if ("0".equals(haveNum)) {
                addSubscription(ApiClients.mainApi.getProductSeconds(orderCode), new SinaSecondsCallback(this));
            } else {
                holdSeconds = Integer.parseInt(haveNum);
            }

            showLoading();
            //获取预约的所有类型
            addSubscription(ApiClients.mainApi.getBookingTypes(orderCode), new OrderTypeCallback(this));
         }
    }

    /**
     * No presenter is used here. Network calls are registered directly through addSubscription.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    /**
     * Handles all six bound views by id. The Intent is created up front, but only the rules,
     * pay-password and confirm branches start it.
     */
    @OnClick({  R.id.ll_backimg, R.id.ll_write_order_type, R.id.write_reduce, R.id.write_add, R.id.ll_booking_order, R.id.write_booking_cofirm})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            // Reduce runs in two passes: the first picks a new value, and the second settles
            // bookingSeconds, bookingType and the shown count. Example with holdSeconds 3000: from
            // 7200 (type "2") the first pass gives 5400, then the second pass sees 600 < 5400 <
            // 7200 with a type other than "3" and sets 3000 with type "3". The next press sets 600
            // in the first pass and type "1" in the second.
            case R.id.write_reduce:

               if (holdSeconds > 600 && holdSeconds < 7200 && "3".equals(bookingType)) {
                    bookingSeconds = 600;

                } else if (holdSeconds > 7200 && "3".equals(bookingType) && bookingSeconds - 1800 >5400 ){
                   // At the full holding above 7200, the value steps down to whole 1800 blocks.
                   // For holdSeconds 10000, 10000 / 1800 = 5, so (5 − 1) × 1800 = 7200. A quotient
                   // of 4 falls back to 7200 instead.
                   if (bookingSeconds == holdSeconds){
                       if (holdSeconds / 1800 > 4){
                           bookingSeconds = (holdSeconds / 1800 - 1)*1800;
                       }else {
                           bookingSeconds = 7200;
                       }
                   } else {
                       bookingSeconds = holdSeconds;
                       bookingType="3";
                   }
               } else {
                       // A plain 1800 step. With holdSeconds 0 the check below never matches, so
                       // 9000 becomes 7200.
                       bookingSeconds -= 1800;
                       if (bookingSeconds < holdSeconds && bookingSeconds > 5400){
                           bookingSeconds = holdSeconds;
                           bookingType = "3";
                       }
                   }

                // Any reduce press re-enables add, which the add branch disables at 28800.
                writeAdd.setClickable(true);

                // Changing the amount resets the type label to the placeholder that
                // validateBooking rejects, so the type must be picked again before confirming.
                tvWriteType.setText("选择您预约的类型");

                // A holding under 600 can't go lower. bookingSeconds is pinned to holdSeconds and
                // reduce stays disabled until add re-enables it.
                if (bookingSeconds < 600 && holdSeconds > 0 && holdSeconds < 600) {
                    bookingSeconds = holdSeconds;

                    writeChangeNumber.setText(String.valueOf(bookingSeconds));
                    writeReduce.setClickable(false);
                    bookingType = "3";
                }
               else if (holdSeconds > 600 && holdSeconds < 7200 && !("3".equals(bookingType))){
               if ( bookingSeconds > 600 && bookingSeconds < 7200){
                   bookingSeconds = holdSeconds;
                   writeChangeNumber.setText(String.valueOf(bookingSeconds));
                   bookingType = "3";
               } else {
                   if (bookingSeconds < 600) {
                       bookingSeconds = 600;
                       writeChangeNumber.setText(String.valueOf(bookingSeconds));
                       bookingType = "1";
                   } else {
                       writeChangeNumber.setText(String.valueOf(bookingSeconds));
                       bookingType = "2";
                   }
               }
                } else if (holdSeconds > 7200 && "3".equals(bookingType) && bookingSeconds > 7200  ){

                   writeChangeNumber.setText(String.valueOf(bookingSeconds));
                   bookingType = "3";
                }
                else {
                    // Fallback: anything below 7200 drops to the 600 minimum with type "1". For
                    // example, with holdSeconds 0, 7200 − 1800 = 5400 becomes 600.
                    if (bookingSeconds < 7200) {
                        bookingSeconds = 600;
                        writeChangeNumber.setText(String.valueOf(bookingSeconds));
                        bookingType = "1";
                    } else {
                        writeChangeNumber.setText(String.valueOf(bookingSeconds));
                        bookingType = "2";
                    }
                }


                // Price is orderPrice × seconds, e.g. 0.5 × 7200 shows 3600.00元. A null price
                // throws NullPointerException and a non-numeric one throws NumberFormatException.
                writeTotal.setText(String.valueOf(bookingSeconds)+"秒");
                writeTotalWorth.setText(Number2(Float.parseFloat(orderPrice) * bookingSeconds) + "元");
                break;
            // Add picks the next value in this order: 600 when both the value and holdSeconds are
            // under 600, then holdSeconds while the type is not "3", then 7200, then 1800 steps.
            // With holdSeconds 0, presses give 7200, 9000 and so on up to 28800. With holdSeconds
            // 3000 they give 3000, then 7200.
            case R.id.write_add:

                // Add resets the type label the same way reduce does, and it re-enables reduce.
                tvWriteType.setText("选择您预约的类型");
                writeReduce.setClickable(true);

                if (bookingSeconds < 600 &&  holdSeconds > 0 && holdSeconds < 600) {
                    bookingType = "1";
                    bookingSeconds = 600;
                } else if (holdSeconds > 600 && holdSeconds < 7200 && bookingSeconds < 7200 && !("3".equals(bookingType))){
                   bookingType = "3";
                    bookingSeconds = holdSeconds;
                } else if (holdSeconds > 7200 && !("3".equals(bookingType)) && bookingSeconds < holdSeconds && bookingSeconds != 600) {
                    bookingType = "3";
                    bookingSeconds = holdSeconds;
                } else {
                    if (bookingSeconds < 7200) {
                        bookingType = "2";
                        bookingSeconds = 7200;
                    } else {
                        // From a type "3" value above 7200, the step restarts from holdSeconds
                        // rounded down to a multiple of 1800. For example, 10000 − 10000 % 1800 =
                        // 9000, plus 1800 gives 10800.
                        if (holdSeconds > 7200 &&  "3".equals(bookingType)){
                            bookingSeconds = holdSeconds - holdSeconds % 1800;
                        }
                        bookingType = "2";
                        // Cap: 27000 steps to 28800, and the following press keeps 28800 and
                        // disables add.
                        if (bookingSeconds >= 28800) {
                            bookingSeconds = 28800;
                            writeAdd.setClickable(false);
                        } else {
                            bookingSeconds += 1800;
                        }
                    }

                }
                writeChangeNumber.setText(String.valueOf(bookingSeconds));

                writeTotal.setText(String.valueOf(bookingSeconds)+"秒");
                writeTotalWorth.setText(Number2(Float.parseFloat(orderPrice) * bookingSeconds) + "元");
                break;
            case R.id.ll_write_order_type:
                com.c.a.b_2.H(mContext, "DetailOrderType");
                typePicker.show();

                break;
            case R.id.ll_booking_order:
                com.c.a.b_2.H(mContext, "DetailOrderRule");
                // The timestamp query parameter makes each rules URL distinct. The page opens in
                // WebViewActivity with the title passed as an extra.
                intent.putExtra("roadlineThemeUrl", AppConfig.baseUrl + "html/shop/exerciseRules.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "约见规则");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.write_booking_cofirm:
                // Confirm first needs a login model whose pay status is "1". Otherwise, including
                // when no one is logged in, it shows a toast and opens SetPayPasswordActivity.
                if (MyApplication.getInstance().getLoginModel() == null || !"1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
                    ToastUtils.showShort(this, "请先设置支付密码");
                    intent.setClass(this, SetPayPasswordActivity.class);
                    startActivity(intent);
                } else {
                    if (validateBooking()) {
                        com.c.a.b_2.H(mContext, "DetailOrderConfirm");
                        // orderWorth is the raw float product, e.g. 0.5 × 7200 gives "3600.0", not
                        // the two-decimal text shown on screen. The type label and contact fields
                        // go as CharSequence values.
                        intent.putExtra("orderTime", String.valueOf(bookingSeconds));
                        intent.putExtra("orderType", tvWriteType.getText());
                        intent.putExtra("orderCode",orderCode);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("orderWorth", String.valueOf(Float.parseFloat(orderPrice) * bookingSeconds));
                        intent.putExtra("orderContactName", writeContactName.getText());
                        intent.putExtra("orderContactPhone", writeContactPhone.getText());
                        intent.putExtra("orderContactNote", writeContactNote.getText());
                        intent.setClass(this, ConfimOrderActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Formats to exactly two decimals with at least one integer digit, using the default locale's
     * separator and half-even rounding. For example, 3600 gives "3600.00" and 0.456 gives "0.46".
     * A "NaN" result becomes 0.00.
     */
    public String Number2(double db) {
        DecimalFormat df = new DecimalFormat("#0.00");
        String s = df.format(db);
        if ("NaN".equals(s)) {
            s = "0.00";
        }
        return s;
    }

    /**
     * Runs its checks in order and shows a toast only for the first failure: type still at the
     * placeholder, haveNum below bookingSeconds, empty contact name, then empty phone. haveNum is
     * parsed again here, so it must be a decimal integer.
     */
    private boolean validateBooking() {
        boolean validate = false;
        if ("选择您预约的类型".equals(tvWriteType.getText())) {
            ToastUtils.showShort(mContext, "请选择预约类型");
        } else if (Integer.parseInt(haveNum) < bookingSeconds) {
            ToastUtils.showShort(mContext, "持仓数量不足");
        } else if ("".equals(writeContactName.getText().toString())) {
            ToastUtils.showShort(mContext, "联系人姓名不能为空");
        } else if ("".equals(writeContactPhone.getText().toString())) {
            ToastUtils.showShort(mContext, "联系人手机号不能为空");
        } else {
            validate = true;
        }
        return validate;
    }

}
