/*
 * Butter Knife debounced click listener. It forwards each accepted click on a bound BuyActivity
 * view, with that view, to the activity's onClick.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener2 extends DebouncingOnClickListener {
    final BuyActivity$$ViewBinder binder;
    final BuyActivity activity;

    BuyClickListener2(BuyActivity$$ViewBinder binder, BuyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
