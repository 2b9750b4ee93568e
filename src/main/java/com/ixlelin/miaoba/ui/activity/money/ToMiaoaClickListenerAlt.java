/*
 * Forwards debounced clicks on a second bound view of ToMiaoaActivity to the same onClick handler.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToMiaoaClickListenerAlt extends DebouncingOnClickListener {
    final ToMiaoaActivity$$ViewBinder binder;
    final ToMiaoaActivity activity;

    ToMiaoaClickListenerAlt(ToMiaoaActivity$$ViewBinder binder, ToMiaoaActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument lets the one handler serve both listeners.
        activity.onClick(view);
    }
}
