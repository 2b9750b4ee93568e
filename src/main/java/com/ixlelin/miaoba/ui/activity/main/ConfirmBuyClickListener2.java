/*
 * Debounced click handler from ConfimBuyActivity's ButterKnife view binder. Its base class drops
 * rapid repeat clicks, and each accepted click goes to the activity's onClick with the clicked
 * view.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmBuyClickListener2 extends DebouncingOnClickListener {
    final ConfimBuyActivity$$ViewBinder binder;
    final ConfimBuyActivity activity;

    ConfirmBuyClickListener2(ConfimBuyActivity$$ViewBinder confimBuyActivity$$ViewBinder, ConfimBuyActivity confimBuyActivity) {
        this.binder = confimBuyActivity$$ViewBinder;
        this.activity = confimBuyActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
