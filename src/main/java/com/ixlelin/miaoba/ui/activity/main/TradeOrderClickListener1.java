/*
 * Debounced click handler from TradeOrderActivity's ButterKnife view binder. Its base class drops
 * rapid repeat clicks, and each accepted click is forwarded to the activity's onClick with the
 * clicked view.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradeOrderClickListener1 extends DebouncingOnClickListener {
    final TradeOrderActivity$$ViewBinder binder;
    final TradeOrderActivity activity;

    TradeOrderClickListener1(TradeOrderActivity$$ViewBinder tradeOrderActivity$$ViewBinder, TradeOrderActivity tradeOrderActivity) {
        this.binder = tradeOrderActivity$$ViewBinder;
        this.activity = tradeOrderActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
