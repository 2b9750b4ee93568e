/*
 * Shows three account totals that the opening screen hands over as string extras, and closes
 * through ActivityStack when the back row is tapped.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;

/**
 * 账户总值: the total worth, all withdrawals and all recharges handed over by the Mine tab.
 */
public class AccountActivity extends BaseActivity {
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.total_worth)
    TextView totalWorth;
    @Bind(R.id.total_withdraw)
    TextView totalWithdraw;
    @Bind(R.id.total_recharge)
    TextView totalRecharge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; this page only displays its extras.
        return null;
    }

    @Override
    protected void initData() {
        totalWorth.setText(getIntent().getStringExtra("totalWorth"));
        // The key is "totalWithDraw" with a capital D, and it must match the sender exactly or
        // this label stays unset.
        totalWithdraw.setText(getIntent().getStringExtra("totalWithDraw"));
        totalRecharge.setText(getIntent().getStringExtra("totalRecharge"));
    }

    @OnClick(R.id.ll_backimg)
    public void onClick() {
        ActivityStack.removeActivity(this);
    }
}
