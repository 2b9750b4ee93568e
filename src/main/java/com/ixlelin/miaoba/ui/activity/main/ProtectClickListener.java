/*
 * Forwards debounced clicks to ProtectActivity.onClick. That method takes no arguments, so the
 * clicked view is not passed on.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtectClickListener extends DebouncingOnClickListener {
    final ProtectActivity$$ViewBinder binder;
    final ProtectActivity activity;

    ProtectClickListener(ProtectActivity$$ViewBinder protectactivity$$viewbinder, ProtectActivity protectactivity) {
        binder = protectactivity$$viewbinder;
        activity = protectactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
