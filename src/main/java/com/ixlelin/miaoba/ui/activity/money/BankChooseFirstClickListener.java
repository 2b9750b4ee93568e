/*
 * First debounced click binding for BankChooseActivity. Repeat taps are dropped by the base class,
 * and the chosen view is passed to the activity's onClick.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankChooseFirstClickListener extends DebouncingOnClickListener {
    final BankChooseActivity$$ViewBinder binder;
    final BankChooseActivity activity;

    BankChooseFirstClickListener(BankChooseActivity$$ViewBinder viewBinder, BankChooseActivity targetActivity) {
        this.binder = viewBinder;
        this.activity = targetActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
