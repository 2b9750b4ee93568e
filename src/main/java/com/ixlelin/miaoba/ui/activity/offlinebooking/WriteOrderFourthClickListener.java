/*
 * Debounced click bridge from a bound view to WriteOrderActivity's shared onClick(View);
 * ButterKnife's base class stops a quick double tap from running the handler twice.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteOrderFourthClickListener extends DebouncingOnClickListener {
    final WriteOrderActivity$$ViewBinder binder;
    final WriteOrderActivity activity;

    WriteOrderFourthClickListener(WriteOrderActivity$$ViewBinder binder, WriteOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
