/*
 * Lets the user pick which kind of account to add. The back row removes the activity through
 * ActivityStack. The other two rows start the bank chooser or the Alipay-account screen with a
 * plain Intent.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;

public class AddAcountActivity extends BaseActivity {


    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.add_bank_account)
    LinearLayout addBankAccount;
    @Bind(R.id.add_alipay_account)
    LinearLayout addAlipayAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_acount;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_backimg, R.id.add_bank_account, R.id.add_alipay_account})
    public void onClick(View view) {
        // Created before the switch and left unused by the back case.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            // No extras are attached for either target screen, so neither receives a bankId from
            // here.
            case R.id.add_bank_account:
                intent.setClass(this, BankChooseActivity.class);
                startActivity(intent);
                break;
            case R.id.add_alipay_account:
                intent.setClass(this, AddAliacountActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
