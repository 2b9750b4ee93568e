/*
 * Wallet hub. Each resume refetches the balance through ToUserCardBalanceCallback. Two branches
 * start a withdrawal to the card with createHostingWithdraw, and three rows only open other
 * screens. The typed withdrawal is validated first and handled by ToUserCardCashierCallback;
 * withdraw-all reuses the balance text and is handled by ToUserCardCashierCallbackAlt. The network
 * branches show the loading indicator before subscribing.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.app.ActivityStack;
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * 新浪钱包: the wallet balance and its interest; withdrawing to the bound card goes through the
 * wallet's cashier page. Also leads to the transfer into the purse, the records and the account
 * settings.
 */
public class ToUserCardActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.sina_yue)
    TextView sinaYue;
    @Bind(R.id.sina_total_recive)
    TextView sinaTotalRecive;
    @Bind(R.id.sina_amount_edit)
    EditText sinaAmountEdit;
    @Bind(R.id.sina_withdraw_btn)
    Button sinaWithdrawBtn;
    @Bind(R.id.sina_withdraw_all)
    TextView sinaWithdrawAll;
    @Bind(R.id.sina_to_miaoa)
    LinearLayout sinaToMiaoa;
    @Bind(R.id.sina_record)
    LinearLayout sinaRecord;
    @Bind(R.id.sina_account)
    LinearLayout sinaAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_user_card;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done on each resume so the balance is current after returning from another screen.
        showLoading();
        addSubscription(ApiClients.mainApi.getBalance(), new ToUserCardBalanceCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.sina_withdraw_btn, R.id.sina_withdraw_all, R.id.sina_to_miaoa, R.id.sina_record, R.id.sina_account})
    public void onClick(View view) {
        // One Intent is built up front; only the three navigation branches use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.sina_withdraw_btn:
                String amount = sinaAmountEdit.getText().toString().trim();
                float value;
                try {
                    value = Float.parseFloat(amount);
                } catch (NumberFormatException e) {
                    value = 0;
                }
                // The same check as on the transfer screen: empty, non-numeric (turned into 0),
                // zero, negative and NaN amounts are refused with a toast.
                if (StringUtils.isEmpty(amount) || !(value > 0)) {
                    ToastUtils.showShort(this, "提现金额不能为0");
                    return;
                }
                showLoading();
                addSubscription(ApiClients.mainApi.createHostingWithdraw(amount), new ToUserCardCashierCallback(this));
                break;
            case R.id.sina_withdraw_all:
                showLoading();
                // Sends the balance view's current text as the amount, without the check the typed
                // amount gets, so the request carries whatever the balance callback last wrote
                // there.
                addSubscription(ApiClients.mainApi.createHostingWithdraw(sinaYue.getText().toString()), new ToUserCardCashierCallbackAlt(this));
                break;
            case R.id.sina_to_miaoa:
                // The three navigation cases start a screen without extras and leave this one on
                // the stack.
                intent.setClass(this, ToMiaoaActivity.class);
                startActivity(intent);
                break;
            case R.id.sina_record:
                intent.setClass(this, SinaRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.sina_account:
                intent.setClass(this, AccoutManagerActivity.class);
                startActivity(intent);
                break;
        }
    }
}
