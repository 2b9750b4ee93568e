package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for AddBankActivity. Accepted clicks are handed with their view to the
 * activity's onClick, which branches on the view to act.
 */
class AddBankFirstClickListener extends DebouncingOnClickListener {
    final AddBankActivity$$ViewBinder binder;
    final AddBankActivity activity;

    AddBankFirstClickListener(AddBankActivity$$ViewBinder viewBinder, AddBankActivity targetActivity) {
        this.binder = viewBinder;
        this.activity = targetActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
