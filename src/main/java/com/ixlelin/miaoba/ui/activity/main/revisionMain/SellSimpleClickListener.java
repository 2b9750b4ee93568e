/*
 * Butter Knife debounced click listener for SellActivity that calls the no-argument
 * activity.onClick. Unlike the other Sell listeners here, it does not pass the clicked view on.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellSimpleClickListener extends DebouncingOnClickListener {
    final SellActivity$$ViewBinder binder;
    final SellActivity activity;

    SellSimpleClickListener(SellActivity$$ViewBinder binder, SellActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
