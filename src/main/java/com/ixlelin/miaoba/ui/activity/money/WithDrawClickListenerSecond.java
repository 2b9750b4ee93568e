/*
 * Sends debounced clicks from a third bound view of WithDrawActivity to its onClick, like the
 * other two WithDraw listeners.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawClickListenerSecond extends DebouncingOnClickListener {
    final WithDrawActivity$$ViewBinder binder;
    final WithDrawActivity activity;

    WithDrawClickListenerSecond(WithDrawActivity$$ViewBinder binder, WithDrawActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A tap here briefly disables every debounced listener until the base class re-enables
        // them.
        activity.onClick(view);
    }
}
