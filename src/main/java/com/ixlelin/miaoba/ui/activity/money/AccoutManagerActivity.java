/*
 * Shows a menu of account rows and routes each tap through one onClick. Two rows start password
 * screens directly, and three rows send a request through addSubscription with a SinaPageCallback
 * given a Chinese page label. The back row removes the activity through ActivityStack. ButterKnife
 * ties the fields and onClick to the layout, so every id in the @OnClick list must also exist as a
 * bound row.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.activity.password.InputOldPayPwdActivity;
import com.ixlelin.miaoba.ui.activity.password.PayPwdForgetActivity;
import com.ixlelin.miaoba.widget.WaveView;

/**
 * Account settings menu. Rows start other screens or open the wallet's pages; the requests go
 * through addSubscription, so createPresenter returns null.
 */
public class AccoutManagerActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.ll_sina_account)
    LinearLayout llSinaAccount;
    @Bind(R.id.linear_pwd_one)
    RelativeLayout linearPwdOne;
    @Bind(R.id.linear_pwd_two)
    RelativeLayout linearPwdTwo;
    @Bind(R.id.ll_change_phone)
    LinearLayout llChangePhone;
    @Bind(R.id.ll_modify_pwd)
    LinearLayout llModifyPwd;
    @Bind(R.id.ll_found_pwd)
    LinearLayout llFoundPwd;
    @Bind(R.id.sina_view)
    WaveView sinaView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accout_manager;
    }

    @Override
    protected void initData() {
    }

    /**
     * Lists seven of the eight bound ids; sina_view has no click handling.
     */
    @OnClick({R.id.ll_modify_pwd, R.id.ll_backimg, R.id.linear_pwd_one, R.id.ll_change_phone, R.id.ll_found_pwd, R.id.linear_pwd_two, R.id.ll_sina_account})
    public void onClick(View view) {
        // One Intent is built per tap, though only the two screen-starting cases use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                // Leaves the screen through ActivityStack instead of calling finish() here.
                ActivityStack.removeActivity(this);
                break;
            case R.id.linear_pwd_one:
                intent.setClass(this, InputOldPayPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_change_phone:
                // Change-phone request; the label passed with it reads "change phone number".
                addSubscription(ApiClients.mainApi.editCertificationPhone(), new SinaPageCallback(this, "修改手机号"));
                break;
            case R.id.ll_modify_pwd:
                // Same pattern as above with the label "modify pay password".
                addSubscription(ApiClients.mainApi.modifyPayPassword(), new SinaPageCallback(this, "修改支付密码"));
                break;
            case R.id.linear_pwd_two:
                intent.setClass(this, PayPwdForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_found_pwd:
                // Same pattern with the label "recover pay password".
                addSubscription(ApiClients.mainApi.findPayPassword(), new SinaPageCallback(this, "找回支付密码"));
                break;
            case R.id.ll_sina_account:
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
