/*
 * Runs the login screen: it inflates activity_login, reads the caller's fromPager and isOther
 * extras, and exposes its widgets to a LoginPresenter through the RegisterFormView getters.
 * bindListeners is called once in initData with the default country code 86 and mode 1, and again
 * from onNewIntent whenever a new code arrives. Back navigation, through the back container or the
 * hardware back key, either opens MainActivity and schedules a runnable 800 ms later when isOther
 * is "1", or passes the activity to ActivityStack.removeActivity.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.c.a.b_2;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.ui.comment.view.RegisterFormView;
import com.ixlelin.miaoba.ui.presenter.LoginPresenter;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.utils.AppUtils;
import com.ixlelin.miaoba.utils.HideUtil;

public class LoginActivity extends BaseActivity implements RegisterFormView {
    @Bind(R.id.ll_backimg)
    LinearLayout backImg;
    @Bind(R.id.regster_btn)
    LinearLayout regsterBtn;
    @Bind(R.id.group)
    RadioGroup group;
    @Bind(R.id.zh_login)
    LinearLayout zhLogin;
    @Bind(R.id.ed_phone)
    EditText edPhone;
    @Bind(R.id.ed_password)
    EditText edPassword;
    @Bind(R.id.zh_login_sms_validate)
    EditText zhLoginSmsValidate;
    @Bind(R.id.zh_login_send_messagebtn)
    TextView zhLoginSendMessagebtn;
    @Bind(R.id.zh_login_sms)
    LinearLayout zhLoginSms;
    @Bind(R.id.fast_login)
    LinearLayout fastLogin;
    @Bind(R.id.login_phone_code)
    TextView loginPhoneCode;
    @Bind(R.id.ed_phone2)
    EditText edPhone2;
    @Bind(R.id.fast_login_sms_validate)
    EditText fastLoginSmsValidate;
    @Bind(R.id.fast_login_send_messagebtn)
    TextView fastLoginSendMessagebtn;
    @Bind(R.id.login_btn)
    Button loginBtn;
    @Bind(R.id.forget_btn)
    TextView forgetBtn;
    String fromPager;
    String countryCode = "86";
    /**
     * Only the exact string "1" selects the open-MainActivity back path; null or any other value
     * falls through to removeActivity.
     */
    private String isOther;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so a subclass can swap the presenter, but initData and
        // onNewIntent cast presenter to LoginPresenter, so any override must still return one.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        HideUtil.init(this);
        AppUtils.runOnUIDelayed(new LaunchLoginPwdRunnable(this),600);
        if (getIntent() != null){
            fromPager = getIntent().getStringExtra("fromPager");
            isOther = getIntent().getStringExtra("isOther");
        }
        // The listener is set before the first radio button is checked, so that initial check is
        // delivered to it.
        group.setOnCheckedChangeListener(new LoginTypeChangeListener(this));
        RadioButton rb = (RadioButton) group.getChildAt(0);
        rb.setChecked(true);
        ((LoginPresenter) presenter).bindListeners(fromPager,countryCode,1);
    }

    protected LoginPresenter newPresenter(){
        return new LoginPresenter(this);
    }

    @OnClick({R.id.ll_backimg, R.id.regster_btn, R.id.login_btn, R.id.forget_btn,
            R.id.select_country_relative})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                if ("1".equals(isOther)){
                    AppUtils.runOnUIDelayed(new FinishActivityRunnable(this),800);
                    intent.putExtra("isShowed","1");
                    intent.setClass(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                }else{
                    ActivityStack.removeActivity(this);
                }
                break;
            case R.id.regster_btn:
                b_2.H(context, "LoginRegister");
                intent.putExtra("fromPager", fromPager);
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            // Forgotten password reuses RegisterActivity; the isForget extra of "1" is the only
            // difference from the register path.
            case R.id.forget_btn:
                b_2.H(context, "LoginForgetPwd");
                intent.putExtra("fromPager", fromPager);
                intent.putExtra("isForget", "1");
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.select_country_relative:
                // The chosen country is read later in onNewIntent from the chageCity and code
                // extras.
                intent.putExtra("isLogin", "1");
                intent.setClass(this, CountryActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String chageCity = intent.getStringExtra("chageCity");
        // If the code extra is missing, countryCode becomes null and the label reads "X +null" for
        // a city X; a code of "86" yields "X +86".
        countryCode = intent.getStringExtra("code");
        // After the label, the presenter is rebound with mode 1 when zhLogin is visible and 2
        // otherwise, matching the 1 that initData passes at startup.
        loginPhoneCode.setText(chageCity + " +" + countryCode);
        ((LoginPresenter) presenter).bindListeners(fromPager, countryCode, zhLogin.getVisibility() == View.VISIBLE ? 1 : 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only a back event with ACTION_DOWN is consumed with true; any other key, or a
                // back event with another action, falls through to super.onKeyDown.
                if (event.getAction() == KeyEvent.ACTION_DOWN){
                    if ("1".equals(isOther)){
                        Intent intent = new Intent();
                        AppUtils.runOnUIDelayed(new BackKeyFinishRunnable(this),800);
                        intent.putExtra("isShowed","1");
                        intent.setClass(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                    }else{
                        ActivityStack.removeActivity(this);
                    }
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The getters below fix which widget the presenter sees in each RegisterFormView role; for
     * example getCodeInput returns edPassword and getPasswordInput returns zhLoginSmsValidate, so
     * swapping a return changes what the presenter reads.
     */
    @Override
    public Button getSubmitButton() {
        return loginBtn;
    }

    @Override
    public EditText getPhoneInput() {
        return edPhone;
    }

    @Override
    public EditText getCodeInput() {
        return edPassword;
    }

    @Override
    public LinearLayout getFormContainer() {
        return zhLoginSms;
    }

    @Override
    public EditText getPasswordInput() {
        return zhLoginSmsValidate;
    }

    @Override
    public TextView getHintView() {
        return zhLoginSendMessagebtn;
    }

    @Override
    public EditText getRepeatInput() {
        return edPhone2;
    }

    @Override
    public EditText getNewInput() {
        return fastLoginSmsValidate;
    }

    @Override
    public TextView getLabelView() {
        return fastLoginSendMessagebtn;
    }
}
