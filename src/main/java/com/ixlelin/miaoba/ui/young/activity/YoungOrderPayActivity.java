/*
 * Shows an order screen that sits at the bottom of the window and fills it from intent extras.
 * initData sets up the window, gives the keyboard its keys, reads the extras and fills the title,
 * the seconds label, the phone field and the avatar. The hasOrder value then picks the mode: "2"
 * shows the balance row, "1" switches to a plain confirm button, and any other value keeps the
 * layout's defaults. onViewClicked opens the risk notice page or the forgot password screen, moves
 * back from the payment panel to the confirm panel, or closes the screen. onResume fetches the
 * balance again on every resume, but only when hasOrder is "2".
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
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

import com.c.a.b_2;
import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.base.BaseActivity;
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

public class YoungOrderPayActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title_txt;
    @Bind(R.id.prebuy_close)
    LinearLayout prebuyClose;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.time_linear)
    LinearLayout timeLinear;
    @Bind(R.id.value_txt)
    TextView valueTxt;
    @Bind(R.id.nessy_recharge)
    TextView nessyRecharge;
    @Bind(R.id.value_linear)
    LinearLayout valueLinear;
    @Bind(R.id.price)
    EditText phone_ed;
    @Bind(R.id.note)
    EditText note;
    @Bind(R.id.tv_fenxiang)
    TextView tvFenxiang;/**打开《风险提示函》*/
    @Bind(R.id.order_rule)
    LinearLayout orderRule;
    @Bind(R.id.buy_confim)
    TextView buyConfim;
    @Bind(R.id.confirm_ll)
    LinearLayout confirmLl;
    @Bind(R.id.headImg)
    ImageView headImg;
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
     * Filled from the "goodsId" extra in initData; it stays null if the activity has no intent.
     */
    String goodsId;
    /**
     * 头像路径
     */
    private String headUrl;
    /**昵称 */
    private String name;
    /**投资人的编号*/
    private String code;
    /**价格 */
    private String price;
    /**
     *标题
     */
    private String orderTitle;
    /**
     *是否有订单
     */
    private String hasOrder;
    /**
     *时间
     */
    private String orderTime;
    /**
     *余额
     */
    String orderMoney;
    /**
     * Starts at 0 and is set back to 0 in the hasOrder "1" branch.
     */
    float amount = 0;
    /**
     * 是直接跳转到忘记密码
     */
    private int forgetPwdFlag = 0;
    /**
     * Twelve key labels, in this order, given to the keyboard widget in initData before its click
     * listener is set.
     */
    private static final String[] keyboardKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "0", "0"};
    private float mRate = 0f;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_young_order_pay;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, so the balance request in onResume goes straight through
        // addSubscription.
        return null;
    }

    @Override
    protected void initData() {
        HideUtil.init(this);
        // The window layout is set first, before any view is filled.
        initView();
        //设置键盘数字
        keyboard.setKeyboardKeys(keyboardKeys);
        // If there is no intent, every order field stays null, and later steps work with those
        // nulls.
        if (null != getIntent()) {
            //名字
            name = getIntent().getStringExtra("name");
            //投资人编号
            code = getIntent().getStringExtra("code");
            goodsId = getIntent().getStringExtra("goodsId");
            //头像
            headUrl = getIntent().getStringExtra("head");
            //价格
            price = getIntent().getStringExtra("price");
            //是否有订单
            hasOrder = getIntent().getStringExtra("isHave");
            //标题
            orderTitle = getIntent().getStringExtra("title");
            //时间
            orderTime = getIntent().getStringExtra("time");
            //余额
            orderMoney = getIntent().getStringExtra("money");
        }
        //获取手机号
        phone_ed.setText(MyApplication.getInstance().getLoginModel().getOBJECT().getUserTel());
        // Puts the cursor after the prefilled phone number so typing appends to it.
        phone_ed.setSelection(phone_ed.getText().length());
        title_txt.setText(orderTitle);
        // String concatenation turns a missing "time" extra into the text "null秒".
        time.setText(orderTime + "秒");
        // The payment panel starts hidden; the pay_backimg case below hides it again and shows
        // confirmLl.
        payLl.setVisibility(View.GONE);
        // The balance row shown here is refreshed by onResume, which checks the same "2" value.
        if ("2".equals(hasOrder)) {
            timeLinear.setVisibility(View.GONE);
            valueLinear.setVisibility(View.VISIBLE);
            valueTxt.setText(orderMoney);
        } else if ("1".equals(hasOrder)) {
            valueLinear.setVisibility(View.GONE);
            amount = 0;
            nessyRecharge.setVisibility(View.GONE);
            buyConfim.setText("确认");
            buyConfim.setOnClickListener(new ConfirmBookingClickListener(this));
        }
        // The URL is imageBaseUrl followed by headUrl, so a null headUrl gives the base followed
        // by "null"; the placeholder shows while loading and the same image shows on error.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(headImg, AppConfig.imageBaseUrl+headUrl)
                .placeholder(R.mipmap.no_default_head_img)//资源加载中图片
                .error(R.mipmap.no_default_head_img)//资源加载异常图片
                .transformation(new GlideRoundTransform(mContext,1))//加载网络图片转换为圆角矩形
                .build());

        // Key presses on the custom keyboard go to KeyboardListener, which wraps this activity.
        keyboard.setOnClickKeyboardListener(new KeyboardListener(this));

    }

    /**
     * 窗口贴底、宽度充满、背景透明
     */
    private void initView() {
        // Zero decor padding, full width, content height and bottom gravity together make the
        // screen a full-width panel along the bottom edge.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // A ColorDrawable with alpha 0 makes the window background fully transparent.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setAttributes(lp);
    }

    @OnClick({R.id.tv_fenxiang, R.id.pay_backimg, R.id.forget_password, R.id.prebuy_close})
    public void onViewClicked(View view) {
        // A single Intent serves both cases that start an activity; the other cases never use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_fenxiang:
                b_2.H(mContext, "DoWhatMeetOrder");
                // The current time in milliseconds is added as a query value, so every opening
                // requests a different URL and a cached copy of the page is not reused.
                intent.putExtra("roadlineThemeUrl", "http://m.trading-app.example/html/tradingRules/risk_prompt.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "风险提示函");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);

                break;

            case R.id.pay_backimg:
                // Goes back from the payment step: the confirm panel and avatar reappear and the
                // payment panel is hidden.
                confirmLl.setVisibility(View.VISIBLE);
                payLl.setVisibility(View.GONE);
                headImg.setVisibility(View.VISIBLE);
                break;
            case R.id.forget_password:
                // Records that the forgot password screen was opened from here before it starts.
                forgetPwdFlag = 1;
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;

            case R.id.prebuy_close:
                ActivityStack.removeActivity(this);
                break;
            default:
                break;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
            // The balance is requested on each resume, not only on the first one, so the shown
            // amount is fetched again every time the screen comes back.
            if ("2".equals(hasOrder)) {
                addSubscription(ApiClients.mainApi.getUserPurse(), new MoneyBalanceCallback(this));
            }

    }

    /**
     * 验证手机号
     */
    final boolean validatePhone() {
        // Empty text gives a toast and false, and more than 11 characters gives a toast and false.
        // Only the length is checked: "12345678901" (11 characters) passes, a 12-character number
        // fails, and "abc" passes.
        boolean isSuccess = false;
        if ("".equals(phone_ed.getText().toString())) {
            ToastUtils.showShort(mContext, "手机号不能为空");
        } else if (phone_ed.getText().toString().length() > 11) {
            ToastUtils.showShort(mContext, "手机号不能超过11位");
        } else {
            isSuccess = true;
        }
        return isSuccess;
    }

}
