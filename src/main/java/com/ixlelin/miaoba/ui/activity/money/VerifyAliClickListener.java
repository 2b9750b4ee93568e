/*
 * Passes debounced clicks on a bound view of VerifyAliActivity to the activity's onClick, along
 * with the clicked view.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyAliClickListener extends DebouncingOnClickListener {
    final VerifyAliActivity$$ViewBinder binder;
    final VerifyAliActivity activity;

    VerifyAliClickListener(VerifyAliActivity$$ViewBinder binder, VerifyAliActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Extra taps inside the debounce window never arrive here.
        activity.onClick(view);
    }
}
