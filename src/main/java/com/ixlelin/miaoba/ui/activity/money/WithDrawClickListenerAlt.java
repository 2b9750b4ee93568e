/*
 * Forwards debounced clicks from another bound view of WithDrawActivity to the same onClick
 * handler.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawClickListenerAlt extends DebouncingOnClickListener {
    final WithDrawActivity$$ViewBinder binder;
    final WithDrawActivity activity;

    WithDrawClickListenerAlt(WithDrawActivity$$ViewBinder binder, WithDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view argument tells the shared handler which view was tapped.
        activity.onClick(view);
    }
}
