/*
 * Forwards debounced clicks on a bound view of ToMiaoaActivity to that activity's onClick with the
 * clicked view.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToMiaoaClickListener extends DebouncingOnClickListener {
    final ToMiaoaActivity$$ViewBinder binder;
    final ToMiaoaActivity activity;

    ToMiaoaClickListener(ToMiaoaActivity$$ViewBinder binder, ToMiaoaActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat clicks inside the debounce window are dropped before this method runs.
        activity.onClick(view);
    }
}
