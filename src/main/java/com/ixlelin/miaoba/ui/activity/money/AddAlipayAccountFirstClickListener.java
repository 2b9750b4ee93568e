package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding for AddAliacountActivity. After the base class filters out rapid repeat
 * taps, the clicked view goes to the activity's shared onClick for dispatch.
 */
class AddAlipayAccountFirstClickListener extends DebouncingOnClickListener {
    final AddAliacountActivity$$ViewBinder binder;
    final AddAliacountActivity activity;

    AddAlipayAccountFirstClickListener(AddAliacountActivity$$ViewBinder viewBinder, AddAliacountActivity targetActivity) {
        this.binder = viewBinder;
        this.activity = targetActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
