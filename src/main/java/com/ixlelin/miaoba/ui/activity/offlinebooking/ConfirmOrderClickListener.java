/*
 * Forwards a debounced click on a ConfimOrderActivity view to the activity's onClick(View), so
 * ButterKnife's DebouncingOnClickListener filters out rapid repeat taps before they reach it.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderClickListener extends DebouncingOnClickListener {
    final ConfimOrderActivity$$ViewBinder binder;
    final ConfimOrderActivity activity;

    ConfirmOrderClickListener(ConfimOrderActivity$$ViewBinder binder, ConfimOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
