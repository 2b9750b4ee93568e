/*
 * Lists six banks. A tap on a row opens AddBankActivity with a string code from "1" to "6", passed
 * in the "bankType" extra, and closes this screen. Views are bound through ButterKnife, and no
 * presenter is created.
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

/**
 * 选择银行: each row opens AddBankActivity with its bank's code (the codes of
 * WithDrawActivity.getBankTypeName).
 */
public class BankChooseActivity extends BaseActivity {

    /**
     * Back arrow; clicking it removes this activity from ActivityStack.
     */
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.choose_boc)
    RelativeLayout chooseBoc;
    @Bind(R.id.choose_abc)
    RelativeLayout chooseAbc;
    @Bind(R.id.choose_icbc)
    RelativeLayout chooseIcbc;
    @Bind(R.id.choose_ccb)
    RelativeLayout chooseCcb;
    @Bind(R.id.choose_bcm)
    RelativeLayout chooseBcm;
    @Bind(R.id.choose_cmb)
    RelativeLayout chooseCmb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_choose;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Null means this screen runs without a presenter.
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.choose_boc, R.id.choose_abc, R.id.choose_icbc, R.id.choose_ccb, R.id.choose_bcm, R.id.choose_cmb})
    public void onClick(View view) {
        // Set by every bank case, so it is always assigned when the intent is built.
        String bankType;
        switch (view.getId()) {
            // For example, a tap on choose_icbc takes the "3" case, and AddBankActivity receives
            // bankType "3".
            case R.id.choose_boc:
                bankType = "1";
                break;
            case R.id.choose_abc:
                bankType = "2";
                break;
            case R.id.choose_icbc:
                bankType = "3";
                break;
            case R.id.choose_ccb:
                bankType = "4";
                break;
            case R.id.choose_bcm:
                bankType = "5";
                break;
            case R.id.choose_cmb:
                bankType = "6";
                break;
            // Only ll_backimg among the bound ids reaches this branch. It leaves through
            // ActivityStack.removeActivity without opening AddBankActivity.
            default:
                ActivityStack.removeActivity(this);
                return;
        }
        Intent intent = new Intent();
        intent.setClass(this, AddBankActivity.class);
        intent.putExtra("bankType", bankType);
        startActivity(intent);
        // Finishing here means going back from AddBankActivity skips this list.
        finish();
    }
}
