/*
 * Passes debounced clicks on a bound view of WithDrawActivity to the activity's onClick, with the
 * clicked view.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawClickListener extends DebouncingOnClickListener {
    final WithDrawActivity$$ViewBinder binder;
    final WithDrawActivity activity;

    WithDrawClickListener(WithDrawActivity$$ViewBinder binder, WithDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps within the debounce window are discarded by the base class.
        activity.onClick(view);
    }
}
