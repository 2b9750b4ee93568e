/*
 * Passes debounced clicks on a bound view of ToUserCardActivity to the activity's onClick,
 * together with the clicked view.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToUserCardClickListenerA extends DebouncingOnClickListener {
    final ToUserCardActivity$$ViewBinder binder;
    final ToUserCardActivity activity;

    ToUserCardClickListenerA(ToUserCardActivity$$ViewBinder binder, ToUserCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The shared debounce flag means a click here briefly blocks the other ToUserCard
        // listeners too.
        activity.onClick(view);
    }
}
