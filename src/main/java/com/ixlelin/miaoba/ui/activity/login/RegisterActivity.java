/*
 * Screen shared by registration and forgot-password. initViews reads the launching intent's
 * "fromPager" and "isForget" extras and sets the title; in forgot-password mode it also hides the
 * agreement row. The click handler covers going back, opening the user agreement in a WebView, and
 * picking a country. A picked country comes back through onNewIntent, which updates the dialing
 * code and its label. Each onResume passes the mode, dialing code and origin page to
 * RegisterPresenter. The TradeView getters expose the phone field, the code field, the send-code
 * text and the register button.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.ui.activity.webview.WebViewActivity;
import com.ixlelin.miaoba.ui.comment.view.TradeView;
import com.ixlelin.miaoba.ui.presenter.RegisterPresenter;
import com.ixlelin.miaoba.utils.HideUtil;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements TradeView {
    @Bind(R.id.ll_backimg)
    LinearLayout backImg;
    @Bind(R.id.regist_phonecode)
    TextView registPhonecode;
    @Bind(R.id.regist_edit_phone)
    EditText registEditPhone;
    @Bind(R.id.regist_username_lin)
    LinearLayout registUsernameLin;
    @Bind(R.id.edit_yan)
    EditText editYan;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.send_messagebtn)
    TextView sendMessagebtn;
    @Bind(R.id.regist_sms_lin)
    LinearLayout registSmsLin;
    @Bind(R.id.regist_data_rel)
    LinearLayout registDataRel;
    @Bind(R.id.regster_btn)
    Button regsterBtn;
    @Bind(R.id.regist_agreement_text)
    TextView registAgreementText;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.regsit_argment_rel)
    RelativeLayout regsitArgmentRel;

    /**
     * Dialing code, defaulting to "86"; it is replaced by the "code" extra when a country choice
     * arrives in onNewIntent.
     */
    private String countryCode = "86";
    private String fromPager;
    /**
     * Holds the raw extra once initViews has run, so it is null when the extra is absent; only the
     * value "1" selects forgot-password mode.
     */
    private String isForget = "";//是否是忘记密码过来的 1忘记

    /**
     * Returns a new RegisterPresenter on each call, built through createPresenter().
     */
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        HideUtil.init(this);
        if (getIntent()!=null){
            fromPager = getIntent().getStringExtra("fromPager");
            isForget = getIntent().getStringExtra("isForget");
        }
        if ("1".equals(isForget)){
            title.setText("忘记密码");
            regsitArgmentRel.setVisibility(View.GONE);
        }else{
            title.setText("注册");
        }
    }

    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.regist_agreement_text, R.id.select_country_relative})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // 返回按钮
            case R.id.ll_backimg:
                // Back only removes this activity through ActivityStack; nothing is returned to
                // the previous screen.
                ActivityStack.removeActivity(this);
                break;

            // 服务协议
            case R.id.regist_agreement_text:
                // Appending the current time in milliseconds gives the agreement page a different
                // address each time it is opened.
                intent.putExtra("roadlineThemeUrl", "http://m.app.example/html/protocol.html?time=" + System.currentTimeMillis());
                intent.putExtra("roadlineThemeTitle", "用户协议");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.select_country_relative:
                //点击国家代码
                com.c.a.b_2.H(context, "RegCountry");
                // CountryItemClickListener replies by starting RegisterActivity with "chageCity"
                // and "code" extras, which onNewIntent below reads.
                intent.setClass(this, CountryActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onResume() {
        // Rebinding on every resume lets a dialing code changed in onNewIntent reach the
        // presenter, since Android calls onNewIntent before onResume.
        super.onResume();
        ((RegisterPresenter) presenter).bindListeners(isForget,countryCode,fromPager);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String name = intent.getStringExtra("chageCity");
        // With the extras "Japan" and "81" the label reads "Japan +81"; a missing extra shows up
        // as "null" in the label.
        countryCode = intent.getStringExtra("code");
        registPhonecode.setText(name + " +" + countryCode);
    }

    /**
     * The TradeView getters map onto this screen: the title text is the send-code button, the
     * amount is the phone number, the remark is the verification code, and confirm is the register
     * button.
     */
    @Override
    public TextView getTitleText() {
        return sendMessagebtn;
    }

    @Override
    public EditText getAmountInput() {
        return registEditPhone;
    }

    @Override
    public EditText getRemarkInput() {
        return editYan;
    }

    @Override
    public Button getConfirmButton() {
        return regsterBtn;
    }
}
