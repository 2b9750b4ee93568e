/*
 * Butter Knife debounced click listener for one SellActivity view. Each accepted click is
 * forwarded, with the view, to activity.onViewClicked.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellClickTwo extends DebouncingOnClickListener {
    final SellActivity$$ViewBinder binder;
    final SellActivity activity;

    SellClickTwo(SellActivity$$ViewBinder binder, SellActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
