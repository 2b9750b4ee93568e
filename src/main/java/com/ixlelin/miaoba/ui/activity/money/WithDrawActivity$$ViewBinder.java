/*
 * Binds WithDrawActivity's thirteen views by id and attaches click listeners to three of them: the
 * back row, the withdraw-all text and the submit button. Each listener is built with this binder
 * and the target activity. Every lookup throws with the field's description when the id is missing
 * or the view has another type, so the layout must contain all thirteen ids. unbind nulls the same
 * thirteen fields.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds WithDrawActivity's views; back, "withdraw all" and submit go to onClick. The way row gets
 * its listener from WithDrawMoneyCallback once the accounts are known.
 */
public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new WithDrawClickListener(this, target));
        view = finder.findRequiredView(source, R.id.withdraw_money, "field 'withDrawMoney'");
        // withDrawMoney and canWithdrawMoney are display-only text views with no listener here.
        target.withDrawMoney = finder.castView(view, R.id.withdraw_money, "field 'withDrawMoney'");
        view = finder.findRequiredView(source, R.id.withdrawcash_edit, "field 'withdrawcashEdit'");
        // initData adds WithDrawAmountWatcher to this field, so bind must have run before
        // initData.
        target.withdrawcashEdit = finder.castView(view, R.id.withdrawcash_edit, "field 'withdrawcashEdit'");
        view = finder.findRequiredView(source, R.id.other_monery, "field 'otherMonery'");
        // The text otherMonery displays is what the submit branch forwards as the "charge" extra.
        target.otherMonery = finder.castView(view, R.id.other_monery, "field 'otherMonery'");
        view = finder.findRequiredView(source, R.id.can_withdraw_money, "field 'canWithdrawMoney'");
        target.canWithdrawMoney = finder.castView(view, R.id.can_withdraw_money, "field 'canWithdrawMoney'");
        view = finder.findRequiredView(source, R.id.withdraw_all, "field 'withdrawAll' and method 'onClick'");
        target.withdrawAll = finder.castView(view, R.id.withdraw_all, "field 'withdrawAll'");
        // Tapping withdrawAll copies availableMoney into the amount field.
        view.setOnClickListener(new WithDrawClickListenerSecond(this, target));
        view = finder.findRequiredView(source, R.id.widthdraw_cash_way_rel, "field 'widthdrawCashWayRel'");
        // widthdrawCashWayRel gets no listener in this binder.
        target.widthdrawCashWayRel = finder.castView(view, R.id.widthdraw_cash_way_rel, "field 'widthdrawCashWayRel'");
        view = finder.findRequiredView(source, R.id.linear_account, "field 'linearAccount'");
        target.linearAccount = finder.castView(view, R.id.linear_account, "field 'linearAccount'");
        view = finder.findRequiredView(source, R.id.bank_type, "field 'bankType'");
        target.bankType = finder.castView(view, R.id.bank_type, "field 'bankType'");
        view = finder.findRequiredView(source, R.id.account_number, "field 'accountNumber'");
        target.accountNumber = finder.castView(view, R.id.account_number, "field 'accountNumber'");
        view = finder.findRequiredView(source, R.id.linear_noaccount, "field 'linearNoaccount'");
        target.linearNoaccount = finder.castView(view, R.id.linear_noaccount, "field 'linearNoaccount'");
        view = finder.findRequiredView(source, R.id.linear_nodefaultaccount, "field 'linearNodefaultaccount'");
        target.linearNodefaultaccount = finder.castView(view, R.id.linear_nodefaultaccount, "field 'linearNodefaultaccount'");
        view = finder.findRequiredView(source, R.id.withdrawcash_button, "field 'withdrawcashButton' and method 'onClick'");
        target.withdrawcashButton = finder.castView(view, R.id.withdrawcash_button, "field 'withdrawcashButton'");
        // The submit button starts disabled, because initData calls setEnabled(false) on it.
        view.setOnClickListener(new WithDrawClickListenerAlt(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulls all thirteen fields; the listeners stay on the views, but the activity no longer
        // references them.
        target.llBackimg = null;
        target.withDrawMoney = null;
        target.withdrawcashEdit = null;
        target.otherMonery = null;
        target.canWithdrawMoney = null;
        target.withdrawAll = null;
        target.widthdrawCashWayRel = null;
        target.linearAccount = null;
        target.bankType = null;
        target.accountNumber = null;
        target.linearNoaccount = null;
        target.linearNodefaultaccount = null;
        target.withdrawcashButton = null;
    }
}
