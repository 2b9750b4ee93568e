/*
 * Routes debounced clicks from a second bound view of VerifyPersonActivity to the same onClick
 * used by VerifyPersonClickListener.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyPersonClickListenerAlt extends DebouncingOnClickListener {
    final VerifyPersonActivity$$ViewBinder binder;
    final VerifyPersonActivity activity;

    VerifyPersonClickListenerAlt(VerifyPersonActivity$$ViewBinder binder, VerifyPersonActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the first of rapid repeated taps reaches this method.
        activity.onClick(view);
    }
}
