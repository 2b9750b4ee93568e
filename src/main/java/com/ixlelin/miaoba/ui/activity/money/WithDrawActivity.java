/*
 * Collects a withdrawal. Each resume shows the loading indicator and requests the bound cards
 * through WithDrawBankCardCallback. The amount field's watcher keeps inputMoney current, and
 * withdraw-all copies availableMoney into the field. Submit checks the amount, then whether any
 * account exists, then whether a default is set, before handing money, bankId and the displayed
 * fee to PayPwdConfimActivity. The fields between the views and the methods hold the state those
 * checks read.
 */
package com.ixlelin.miaoba.ui.activity.money;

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
import com.ixlelin.miaoba.base.BaseActivity;
import com.ixlelin.miaoba.base.BasePresenter;
import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

import java.text.DecimalFormat;

/**
 * 提现页面: the amount (two decimals, 1% fee above the fee-free quota, capped by what may be
 * withdrawn), the account it goes to, then the pay password screen.
 */
public class WithDrawActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.withdraw_money)
    TextView withDrawMoney;
    @Bind(R.id.withdrawcash_edit)
    EditText withdrawcashEdit;
    @Bind(R.id.other_monery)
    TextView otherMonery;
    @Bind(R.id.can_withdraw_money)
    TextView canWithdrawMoney;
    @Bind(R.id.withdraw_all)
    TextView withdrawAll;
    @Bind(R.id.widthdraw_cash_way_rel)
    RelativeLayout widthdrawCashWayRel;
    @Bind(R.id.linear_account)
    LinearLayout linearAccount;
    @Bind(R.id.bank_type)
    TextView bankType;
    @Bind(R.id.account_number)
    TextView accountNumber;
    @Bind(R.id.linear_noaccount)
    LinearLayout linearNoaccount;
    @Bind(R.id.linear_nodefaultaccount)
    LinearLayout linearNodefaultaccount;
    @Bind(R.id.withdrawcash_button)
    Button withdrawcashButton;

    /** The typed amount, set by WithDrawAmountWatcher. */
    String inputMoney = "";
    /** Fee-free quota and the amount that may be withdrawn, both from queryUserPurse. */
    String freeQuota;
    /**
     * Starts at "0", so withdraw-all used before the purse loads puts "0" into the field.
     */
    String availableMoney = "0";
    /** "1" with at least one account, "0" with none, "" before the list has loaded. */
    String accountState = "";
    /** The default account's id, "" when there is none. */
    String bankId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initData() {
        // Disabled from the start, before any amount has been typed.
        withdrawcashButton.setEnabled(false);
        // The watcher gets both the activity and the field it watches.
        withdrawcashEdit.addTextChangedListener(new WithDrawAmountWatcher(this, withdrawcashEdit));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Reloads the accounts and then the purse on every resume, so an account added or made
     * default meanwhile shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        addSubscription(ApiClients.mainApi.getBoundBankCards(), new WithDrawBankCardCallback(this));
    }

    @OnClick({R.id.ll_backimg, R.id.withdraw_all, R.id.withdrawcash_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                ActivityStack.removeActivity(this);
                break;
            case R.id.withdraw_all:
                // setText fires the field's TextWatcher just as typing would, so the watcher sees
                // the copied amount; the caret is then moved to the end.
                withdrawcashEdit.setText(availableMoney);
                withdrawcashEdit.setSelection(withdrawcashEdit.length());
                break;
            case R.id.withdrawcash_button:
                // The checks run in order (amount, accounts, default account), so one tap shows at
                // most one toast or dialog. Float.parseFloat is only reached for a non-empty
                // inputMoney.
                if (StringUtils.isEmpty(inputMoney) || !(Float.parseFloat(inputMoney) > 0)) {
                    ToastUtils.showShort(this, "提现金额不能为0");
                } else if (!"1".equals(accountState)) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("请先添加提现账户");
                    builder.setRelationShip(false);
                    builder.setNegativeButton("取消", new WithDrawDialogCancelListener(this));
                    builder.setPositiveButton("确定", new WithDrawDialogConfirmListener(this));
                    builder.create().show();
                } else if (StringUtils.isEmpty(bankId)) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(this);
                    builder.setMessage("请设置默认提现账户");
                    builder.setRelationShip(false);
                    builder.setNegativeButton("取消", new WithDrawDialogCloseListener(this));
                    builder.setPositiveButton("确定", new WithDrawDialogDismissListener(this));
                    builder.create().show();
                } else {
                    // The fee is passed as the text otherMonery shows, not as a recomputed number.
                    Intent intent = new Intent();
                    intent.setClass(this, PayPwdConfimActivity.class);
                    intent.putExtra("money", inputMoney);
                    intent.putExtra("bankId", bankId);
                    intent.putExtra("charge", otherMonery.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Two decimals with grouping, e.g. 0.5 gives "0.50".
     */
    public static String formatMoney(float f) {
        // Uses the default locale's symbols and HALF_EVEN rounding: 1234.5 gives "1,234.50", and
        // 0.125f, which is exact in binary, gives "0.12".
        return new DecimalFormat("#,##0.00").format(f);
    }

    /**
     * 根据数字判断银行类型; codes not listed give "".
     */
    public String getBankTypeName(int bankType) {
        // Index 0 is the empty string, so codes map directly: 3 gives 中国工商银行 and 8 gives 支付宝.
        String[] names = {"", "中国银行", "中国农业银行", "中国工商银行", "中国建设银行", "中国交通银行", "中国招商银行",
                "中国光大银行", "支付宝", "中国邮政储蓄银行", "平安银行", "兴业银行", "中信银行", "广发银行"};
        // Zero, negative codes and codes from 14 up fall back to "".
        return bankType > 0 && bankType < names.length ? names[bankType] : "";
    }
}
