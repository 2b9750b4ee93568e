/*
 * Sends debounced clicks on a bound view of VerifyPersonActivity to its onClick, which receives
 * the clicked view.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyPersonClickListener extends DebouncingOnClickListener {
    final VerifyPersonActivity$$ViewBinder binder;
    final VerifyPersonActivity activity;

    VerifyPersonClickListener(VerifyPersonActivity$$ViewBinder binder, VerifyPersonActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because the debounce flag is shared, a tap here briefly blocks the other debounced
        // listeners.
        activity.onClick(view);
    }
}
