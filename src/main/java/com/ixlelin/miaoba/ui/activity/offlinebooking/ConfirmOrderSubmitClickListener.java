/*
 * Relays a debounced click to ConfimOrderActivity's no-argument onClick(), so unlike the other
 * click listeners here, the activity does not learn which view was pressed.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderSubmitClickListener extends DebouncingOnClickListener {
    final ConfimOrderActivity$$ViewBinder binder;
    final ConfimOrderActivity activity;

    ConfirmOrderSubmitClickListener(ConfimOrderActivity$$ViewBinder binder, ConfimOrderActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
