/*
 * Forwards debounced clicks from a second bound view of VerifyAliActivity to the same onClick
 * handler as VerifyAliClickListener.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyAliClickListenerAlt extends DebouncingOnClickListener {
    final VerifyAliActivity$$ViewBinder binder;
    final VerifyAliActivity activity;

    VerifyAliClickListenerAlt(VerifyAliActivity$$ViewBinder binder, VerifyAliActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed through so the handler can tell the two apart.
        activity.onClick(view);
    }
}
