/*
 * Binds AccountActivity's four views by id and attaches a click listener to the back row; unbind
 * clears the same four fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the description string, when the layout lacks the id, so
        // a renamed id shows up at bind time.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // Only the back row gets a listener here; the three totals are display-only.
        view.setOnClickListener(new AccountClickListener(this, target));
        view = finder.findRequiredView(source, R.id.total_worth, "field 'totalWorth'");
        target.totalWorth = finder.castView(view, R.id.total_worth, "field 'totalWorth'");
        view = finder.findRequiredView(source, R.id.total_withdraw, "field 'totalWithdraw'");
        target.totalWithdraw = finder.castView(view, R.id.total_withdraw, "field 'totalWithdraw'");
        view = finder.findRequiredView(source, R.id.total_recharge, "field 'totalRecharge'");
        target.totalRecharge = finder.castView(view, R.id.total_recharge, "field 'totalRecharge'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields means the activity holds no view references once it is unbound.
        target.llBackimg = null;
        target.totalWorth = null;
        target.totalWithdraw = null;
        target.totalRecharge = null;
    }
}
