/*
 * Runs a bottom-anchored payment sheet for buying time-priced goods. initData sizes the window,
 * reads the order details from intent extras and fills the views. It then picks a layout by the
 * "isHave" extra: "2" shows the unit price and the total value, and "1" hides the pricing and
 * hands the buy button to a confirm listener. For type "2", onResume also requests the user's
 * purse through addSubscription. onViewClicked handles closing, opening the exercise rules page,
 * returning from the password panel and opening forgot-password.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.ixlelin.miaoba.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.utils.HideUtil;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.miaoba.widget.GlideRoundTransform;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

import java.math.BigDecimal;

/**
 * createPresenter returns null, so this screen has no presenter, and its one network call goes
 * through addSubscription.
 */
public class OrderPayActivity extends BaseActivity {

    /**
     * 关闭按钮
     */
    @Bind(R.id.prebuy_close)
    LinearLayout prebuyClose;
    /**
     * 时间（秒）
     */
    @Bind(R.id.time)
    TextView time;
    /**
     * 现在购买价
     */
    @Bind(R.id.now_price_txt)
    TextView nowPriceTxt;
    /**
     * 现在购买价格数
     */
    @Bind(R.id.now_price)
    TextView nowPrice;
    /**
     * 价值数
     */
    @Bind(R.id.value_txt)
    TextView valueTxt;
    /**
     * 价值
     */
    @Bind(R.id.value_linear)
    LinearLayout valueLinear;
    /**
     * 手机号码
     */
    @Bind(R.id.price)
    EditText phone_ed;
    /**
     * 留言
     */
    @Bind(R.id.note)
    EditText note;

    /**
     * 行权规则
     */
    @Bind(R.id.tv_fenxiang)
    TextView tvFenxiang;
    /**
     * 订单规则
     */
    @Bind(R.id.order_rule)
    LinearLayout orderRule;

    /**
     * 立即购买
     */
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    /**
     * 立即购买
     */
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    /**
     * 填写密码
     */
    @Bind(R.id.pay_ll)
    LinearLayout payLl;
    /**
     * 头像
     */
    @Bind(R.id.headImg)
    ImageView headImg;

    /**
     * Back control on the password panel; onViewClicked uses it to swap back to the confirm panel.
     */
    @Bind(R.id.pay_backimg)
    LinearLayout payBackimg;
    /**
     * 密码输入框
     */
    @Bind(R.id.PayEditText_pay)
    PayEditText payEditText;
    /**
     * 忘记密码按钮
     */
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    /**
     * 充值
     */
    @Bind(R.id.nessy_recharge)
    TextView nessyRecharge;
    /**
     * 题目
     */
    @Bind(R.id.title)
    TextView title_txt;
    /**
     * 键盘
     */
    @Bind(R.id.Keyboard_pay)
    Keyboard keyboard;

    /**
     * Labels handed to the keypad in this order through setKeyboardKeys. The array has twelve
     * entries, and the last three are all "0".
     */
    private static final String[] keyNumbers = {"1", "2", "3", "4", "5", "6", "7", "8",
            "9", "0", "0", "0"};
    /**
     * Filled from intent extras in initData; each stays null if its extra was not passed.
     */
    String code, goodsId, price;
    private String name, headUrl;
    String titleText, payType, timeSeconds;
    /**
     * Reset to 0 on the type "1" path.
     */
    float totalValue = 0;
    /**
     * Set to 1 when the forgot-password screen is opened from onViewClicked.
     */
    private int forgetFlag = 0;
    float mRate = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        HideUtil.init(this);
        // Window sizing runs first, before any extras are read or views are filled.
        initView();
        keyboard.setKeyboardKeys(keyNumbers);
        // For type "2", the "time" and "price" extras must parse as floats, because both are
        // multiplied below.
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            code = getIntent().getStringExtra("code");
            goodsId = getIntent().getStringExtra("goodsId");
            headUrl = getIntent().getStringExtra("head");
            price = getIntent().getStringExtra("price");
            payType = getIntent().getStringExtra("isHave");
            titleText = getIntent().getStringExtra("title");
            timeSeconds = getIntent().getStringExtra("time");
        }
        phone_ed.setText(MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel());
        // Moves the cursor past the prefilled number so typing appends to it.
        phone_ed.setSelection(phone_ed.getText().length());
        title_txt.setText(titleText);
        time.setText(timeSeconds + "秒");
        // Only "2" and "1" change visibility; any other value leaves the layout's default
        // visibility and buy handler in place.
        if ("2".equals(payType)) {
            nowPriceTxt.setVisibility(View.VISIBLE);
            nowPrice.setVisibility(View.VISIBLE);
            nowPrice.setText(price + "元/秒");
            valueLinear.setVisibility(View.VISIBLE);
            // The float product becomes a BigDecimal and is rounded half-up to two places, then
            // shown as a float. For example, time "12" and price "0.25" give 3.0, then 3.00, and
            // the text reads "3.0".
            BigDecimal valueNums = new BigDecimal(Float.parseFloat(timeSeconds) *
                    Float.parseFloat(price)).setScale(2, BigDecimal.ROUND_HALF_UP);
            valueTxt.setText(String.valueOf(valueNums.floatValue()));
        } else if ("1".equals(payType)) {
            nowPriceTxt.setVisibility(View.GONE);
            nowPrice.setVisibility(View.GONE);
            valueLinear.setVisibility(View.GONE);
            totalValue = 0;
            nessyRecharge.setVisibility(View.GONE);
            buyConfim.setText("确认");
            // Replaces the buy button's click handling with a listener that holds this activity.
            buyConfim.setOnClickListener(new ConfirmBuyClickListener(this));
        }
        // The image URL is the configured base plus the "head" extra. The same default head image
        // serves as placeholder and error image, and it is drawn through GlideRoundTransform with
        // 1.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(headImg,
                AppConfig.headImageBaseUrl + headUrl).placeholder
                (R.mipmap.no_default_head_img).error(R.mipmap.no_default_head_img).
                transformation(new GlideRoundTransform(mContext, 1)).build());
        keyboard.setOnClickKeyboardListener(new PayKeyboardListener(this));
        payEditText.setOnInputFinishedListener(new PayInputFinishedListener(this));
    }

    private void initView() {
        // Makes the activity window full width, as tall as its content and pinned to the bottom.
        // It also gives the window a transparent background, and zero decor padding lets the
        // content reach the screen edges.
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setAttributes(lp);
    }

    @OnClick({R.id.tv_fenxiang, R.id.pay_backimg, R.id.forget_password, R.id.prebuy_close})
    public void onViewClicked(View view) {
        // Created for every click but only used by the rules and forgot-password branches.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.prebuy_close:
                ActivityStack.removeActivity(this);
                break;
            case R.id.tv_fenxiang:
                com.c.a.b_2.H(mContext, "DoWhatMeetOrder");
                // The current time is appended as a query value, so each open requests a different
                // URL.
                intent.putExtra("roadlineThemeUrl", "http://m.shop.example/html/shop/exerciseRules" +
                        ".html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "行权规则");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;

            case R.id.pay_backimg:
                // Swaps back from the password panel: it shows the confirm panel and the head
                // image and hides the password entry.
                confirmLl.setVisibility(View.VISIBLE);
                payLl.setVisibility(View.GONE);
                headImg.setVisibility(View.VISIBLE);
                break;
            case R.id.forget_password:
                forgetFlag = 1;
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only type "2" requests the purse, and it does so on every resume, so coming back from
        // another screen asks again.
        if ("2".equals(payType))
            addSubscription(ApiClients.mainApi.getUserPurse(), new FeeCalculationCallback(this));
    }

    /**
     * Returns false and shows a toast if the field is empty or longer than 11 characters, and true
     * otherwise. Only length is checked, so "12345" passes and a 12-character entry fails.
     */
    final boolean checkPhoneNumber() {
        boolean isContinue = false;
        if ("".equals(phone_ed.getText().toString())) {
            ToastUtils.showShort(mContext, "手机号不能为空");
        } else if (phone_ed.getText().toString().length() > 11) {
            ToastUtils.showShort(mContext, "手机号不能超过11位");
        } else {
            isContinue = true;
        }
        return isContinue;
    }


}
