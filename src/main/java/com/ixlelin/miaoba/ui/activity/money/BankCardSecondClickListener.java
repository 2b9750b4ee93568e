/*
 * Second debounced click binding for BankCardActivity. It forwards accepted taps, with their view,
 * to the same onClick as the first binding, which branches on the view.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankCardSecondClickListener extends DebouncingOnClickListener {
    final BankCardActivity$$ViewBinder binder;
    final BankCardActivity activity;

    BankCardSecondClickListener(BankCardActivity$$ViewBinder viewBinder, BankCardActivity targetActivity) {
        this.binder = viewBinder;
        this.activity = targetActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
