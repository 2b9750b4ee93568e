/*
 * Sends debounced clicks from another bound view of ToUserCardActivity to the same onClick handler
 * as the other ToUserCard listeners.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToUserCardClickListenerB extends DebouncingOnClickListener {
    final ToUserCardActivity$$ViewBinder binder;
    final ToUserCardActivity activity;

    ToUserCardClickListenerB(ToUserCardActivity$$ViewBinder binder, ToUserCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler receives the view, so it can tell which one fired.
        activity.onClick(view);
    }
}
