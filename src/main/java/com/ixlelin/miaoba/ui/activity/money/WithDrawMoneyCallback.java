/*
 * Handles the second step of loading WithDrawActivity. A status "0" purse reply fills the balance
 * text, freeQuota, the withdrawable-amount text and availableMoney. It then picks one of three
 * panels from accountState and bankId and attaches the matching click listener to
 * widthdrawCashWayRel. Other statuses toast the reply's message, and a failure toasts a
 * network-busy notice.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;
import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

class WithDrawMoneyCallback extends HttpCallback {

    /**
     * The activity is reached through this parent, whose own onSuccess sets accountState just
     * before it starts this request.
     */
    final WithDrawBankCardCallback parent;

    WithDrawMoneyCallback(WithDrawBankCardCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        MoneyManagerModel model = (MoneyManagerModel) result;
        if ("0".equals(model.getSTATUS())) {
            parent.activity.withDrawMoney.setText(model.getOBJECT().getUserPurse());
            parent.activity.freeQuota = model.getOBJECT().getUserFreeCommityMondey();
            // A withdrawable amount of "100.00" shows as 可提现金额100.00元.
            parent.activity.canWithdrawMoney.setText("可提现金额" + model.getOBJECT().getWithDrawMoney() + "元");
            parent.activity.availableMoney = model.getOBJECT().getWithDrawMoney();
            // accountState "0" means no cards: only the no-account panel shows, and tapping the
            // row opens AddAcountActivity.
            if (!parent.activity.accountState.equals("") && parent.activity.accountState.equals("0")) {
                parent.activity.linearAccount.setVisibility(View.GONE);
                parent.activity.linearNoaccount.setVisibility(View.VISIBLE);
                parent.activity.linearNodefaultaccount.setVisibility(View.GONE);
                parent.activity.widthdrawCashWayRel.setOnClickListener(new OpenAddAccountClickListener(this));
            } else if (!"".equals(parent.activity.accountState) && parent.activity.accountState.equals("1")) {
                // A bankId of "12" takes this branch and is stored. An id that StringUtils.isEmpty
                // reports empty, or "0", falls to the else branch, which clears bankId to "".
                if (!StringUtils.isEmpty(model.getOBJECT().getBankId()) && !"0".equals(model.getOBJECT().getBankId())) {
                    parent.activity.bankId = model.getOBJECT().getBankId();
                    parent.activity.linearAccount.setVisibility(View.VISIBLE);
                    parent.activity.linearNoaccount.setVisibility(View.GONE);
                    parent.activity.linearNodefaultaccount.setVisibility(View.GONE);
                    // The card type is turned into an Integer and mapped to a display name by the
                    // activity's getBankTypeName.
                    parent.activity.bankType.setText(parent.activity.getBankTypeName(Integer.valueOf(model.getOBJECT().getBankCardType())));
                    parent.activity.accountNumber.setText(model.getOBJECT().getBankCard());
                    parent.activity.widthdrawCashWayRel.setOnClickListener(new OpenBankCardClickListener(this));
                } else {
                    parent.activity.bankId = "";
                    parent.activity.linearAccount.setVisibility(View.GONE);
                    parent.activity.linearNoaccount.setVisibility(View.GONE);
                    parent.activity.linearNodefaultaccount.setVisibility(View.VISIBLE);
                    parent.activity.widthdrawCashWayRel.setOnClickListener(new OpenBankCardSecondClickListener(this));
                }
            }
        } else {
            ToastUtils.showShort(parent.activity.mActivity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(parent.activity.mActivity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
        // Calls hideLoading on the WithDrawActivity reached through the parent.
        parent.activity.hideLoading();
    }
}
