/*
 * Delivers debounced clicks from the last of the ToUserCard listeners to ToUserCardActivity's
 * onClick, with the clicked view.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToUserCardClickListenerF extends DebouncingOnClickListener {
    final ToUserCardActivity$$ViewBinder binder;
    final ToUserCardActivity activity;

    ToUserCardClickListenerF(ToUserCardActivity$$ViewBinder binder, ToUserCardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A quick second tap on any debounced view is ignored until re-enabled.
        activity.onClick(view);
    }
}
