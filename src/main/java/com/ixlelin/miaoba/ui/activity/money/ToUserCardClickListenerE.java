/*
 * Hands debounced clicks on a bound view of ToUserCardActivity to its onClick, like the other five
 * ToUserCard listeners.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToUserCardClickListenerE extends DebouncingOnClickListener {
    final ToUserCardActivity$$ViewBinder binder;
    final ToUserCardActivity activity;

    ToUserCardClickListenerE(ToUserCardActivity$$ViewBinder binder, ToUserCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This runs only when the base class's debounce flag is enabled.
        activity.onClick(view);
    }
}
