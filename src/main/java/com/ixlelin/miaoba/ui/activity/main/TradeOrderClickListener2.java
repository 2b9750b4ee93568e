/*
 * Click handler built by TradeOrderActivity's ButterKnife view binder. The debouncing base class
 * ignores quick repeat taps, and each accepted tap calls the activity's onClick, passing the view
 * that was clicked.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradeOrderClickListener2 extends DebouncingOnClickListener {
    final TradeOrderActivity$$ViewBinder binder;
    final TradeOrderActivity activity;

    TradeOrderClickListener2(TradeOrderActivity$$ViewBinder tradeOrderActivity$$ViewBinder, TradeOrderActivity tradeOrderActivity) {
        this.binder = tradeOrderActivity$$ViewBinder;
        this.activity = tradeOrderActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
