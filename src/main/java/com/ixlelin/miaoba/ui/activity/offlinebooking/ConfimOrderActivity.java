/*
 * Presents a booking as a bottom-anchored sheet with a confirm panel and a payment-password panel.
 * initViews reads the order from Intent extras, shows either a lock time or a price, and opens
 * directly on the pay panel when an order id arrives. The buy button sends one of two booking
 * requests through addSubscription with callback objects that hold this activity. An on-screen
 * keyboard fills PayEditText, whose completion goes to PayInputFinishedListener. The back key and
 * the pay back button either switch panels or close the screen through ActivityStack, and onResume
 * clears the forgot-password flag that the pay back button checks.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.miaoba.ui.comment.view.RefreshView;
import com.ixlelin.miaoba.ui.presenter.ConfirmOrderPresenter;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

public class ConfimOrderActivity extends BaseActivity implements RefreshView {

    @Bind(R.id.tv_order_detail)
    TextView tvOrderDetail;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.buy_confim)
    TextView buyConfim;

    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;
    @Bind(R.id.pay_ll)
    LinearLayout payLl;

    /**
     * Indexed by keyboard position. Positions 0 to 8 type "1" to "9", and positions 9 to 11 are
     * handled specially by the key listener, so only position 10's "0" is ever typed.
     */
    private static final String[] KEYBOARD_KEYS = new String[] {
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "0", "0"
    };

    //payment
    private String typeId;//宝贝类型
    private String mName;//联系人名字
    private String reservationId;
    private String mType;//宝贝名字
    private String mCode;//订单编号
    private String contactPhone;//联系电话
    private String contactAddress;//联系地址
    /**
     * Filled from the "orderDate" extra and sent only to bookYoungGoods, together with
     * contactAddress.
     */
    private String contactAddressAlt;
    private String orderTime;//被锁时长
    private String orderWorth;//订单总价
    private String contactNote;//备注

    /**
     * When this is "1", the pay back button just closes the screen instead of opening order
     * detail.
     */
    String isList;//从哪跳转过来

    /**
     * Set to 1 while the forgot-password screen opens, so the pay back button skips the redirect
     * to order detail. It is reset in onResume.
     */
    private int forgetPasswordPressed = 0;//是否点击忘记密码按钮
    /**
     * "1" shows orderTime in seconds and "2" shows orderWorth in yuan; any other value leaves
     * whatever the orderTime check already set.
     */
    private String isHave = "";//是否传过Ishave
    /**
     * A non-empty id means the order already exists. The screen then opens on the pay panel, and
     * both back paths leave the screen.
     */
    String orderId;//订单id

    @Override
    protected BasePresenter createPresenter() {
        return createConfirmPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confim_order;
    }

    @Override
    protected void initViews() {
        initView();
        keyboard.setKeyboardKeys(KEYBOARD_KEYS);
        // The fields stay null if there is no Intent, and the isHave checks below then match
        // neither branch.
        if (getIntent() != null) {
            mType = getIntent().getStringExtra("orderType");
            mCode = getIntent().getStringExtra("orderCode");
            orderWorth = getIntent().getStringExtra("orderWorth");
            // The contact values go through textExtra because they are read as CharSequence extras
            // rather than String extras.
            mName = textExtra("orderContactName");
            contactPhone = textExtra("orderContactPhone");
            contactNote = textExtra("orderContactNote");
            orderTime = getIntent().getStringExtra("orderTime");
            typeId = getIntent().getStringExtra("typeId");
            isHave = getIntent().getStringExtra("isHave");
            reservationId = getIntent().getStringExtra("reservationId");
            orderId = getIntent().getStringExtra("orderId");
            isList = getIntent().getStringExtra("isList");
            contactAddress = textExtra("orderContactAdress");
            contactAddressAlt = getIntent().getStringExtra("orderDate");
        }
        // For example, orderTime "30" with mType "A" shows "30秒". If isHave is "2" and orderWorth
        // is "99", the next block then replaces this with "99元".
        if(!StringUtils.isEmpty(orderTime)){
            tvNumber.setText(orderTime + "秒");
            tvOrderDetail.setText(mType);
        }
        if ("1".equals(isHave)) {
            tvNumber.setText(orderTime + "秒");
            tvOrderDetail.setText(mType);
        } else if ("2".equals(isHave)) {
            tvNumber.setText(orderWorth + "元");
            tvOrderDetail.setText(mType);
        }

        // Hides the confirm panel so that payment can begin immediately for an existing order.
        if (orderId != null && !"".equals(orderId)) {
            confirmLl.setVisibility(View.GONE);
            payLl.setVisibility(View.VISIBLE);
        }

        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {//editText获得焦点；
                payEditText.requestFocus();
                // With the key array above, position 9 clears the input, position 10 types "0",
                // position 11 deletes the last character if there is one, and positions 0 to 8
                // type their digit.
                switch (position) {
                    case 9:
                        payEditText.setText("");
                        break;
                    case 10:
                        payEditText.append(value);
                        break;
                    case 11:
                        if (payEditText.getText().length() > 0) {
                            payEditText.remove();
                        }
                        break;
                    default:
                        payEditText.append(value);
                        break;
                }
            }

        });
        // Password completion is handled by a separate listener object that holds this activity.
        payEditText.setOnInputFinishedListener(new PayInputFinishedListener(this));

    }

    /**
     * The contact fields arrive as the text of their input boxes (CharSequence extras).
     */
    private String textExtra(String name) {
        // Returns null when the extra is absent, matching what getStringExtra gives for the other
        // fields.
        CharSequence text = getIntent().getCharSequenceExtra(name);
        return text == null ? null : text.toString();
    }

    private void initView() {
        // Sets zero padding, full width, content height and bottom gravity, with a transparent
        // background, so the screen sits at the bottom like a sheet.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);
    }

    protected ConfirmOrderPresenter createConfirmPresenter() {
        return new ConfirmOrderPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.buy_confim, R.id.forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.buy_confim:
                // The presence of a contact address decides the request: with one, bookYoungGoods
                // is sent with the reservation and address; without one, bookInvestors is sent
                // with the type, code, worth and lock time.
                if (contactAddress != null && !"".equals(contactAddress)) {
                    addSubscription(ApiClients.mainApi.bookYoungGoods(reservationId, mName, contactPhone, contactNote, contactAddressAlt, contactAddress),
                            new BookingCallback(ConfimOrderActivity.this));
                } else {
                    addSubscription(ApiClients.mainApi.bookInvestors(typeId, mCode, orderWorth, orderTime, contactNote, mType, mName, contactPhone),
                            new BookingSecondCallback(ConfimOrderActivity.this));
                }
                break;
            case R.id.forget_password:
                // Set before the new screen starts, so the pay back button will not redirect to
                // order detail until onResume clears it.
                forgetPasswordPressed = 1;
                Intent intent = new Intent();
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * 重置点击忘记密码按钮
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs both on return from the forgot-password screen and on first display, so the flag is
        // only 1 while that screen has been opened and this one has not yet resumed.
        forgetPasswordPressed = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled on ACTION_DOWN; other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // From the confirm panel, back closes the screen. From the pay panel, it closes only
            // for an existing order and otherwise returns to the confirm panel.
            if (confirmLl.isShown()) {
                ActivityStack.removeActivity(this);
            } else if (payLl.isShown()) {
                if (orderId != null && !"".equals(orderId)) {
                    ActivityStack.removeActivity(this);
                } else {
                    confirmLl.setVisibility(View.VISIBLE);
                    payLl.setVisibility(View.GONE);
                }
            }
            // Returning true consumes the back key, so the default finish does not run in addition
            // to the handling above.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.pay_backimg)
    public void onClick() {
        // The order-detail redirect needs an existing order and no pending forgot-password visit;
        // in every other case the screen switches back to the confirm panel.
        if (orderId != null && !"".equals(orderId) && forgetPasswordPressed == 0) {
            if ("1".equals(isList)) {
                ActivityStack.removeActivity(ConfimOrderActivity.this);
            } else {
                Intent intent = new Intent();
                intent.putExtra("orderId", orderId);
                intent.setClass(this, OrderDetailActivity.class);
                startActivity(intent);
                // The screen is removed 600 ms after starting OrderDetailActivity rather than at
                // once, so it is closed only after the detail screen has been launched.
                AppUtils.runOnUIDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ActivityStack.removeActivity(ConfimOrderActivity.this);
                    }
                }, 600);
            }
        } else {
            // Swaps the panels back so that the user can confirm the booking again.
            confirmLl.setVisibility(View.VISIBLE);
            payLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshData() {

    }

}
