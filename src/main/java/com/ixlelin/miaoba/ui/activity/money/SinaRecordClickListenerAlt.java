/*
 * Routes debounced clicks on another bound view of SinaRecordActivity to the same onClick as
 * SinaRecordClickListener.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SinaRecordClickListenerAlt extends DebouncingOnClickListener {
    final SinaRecordActivity$$ViewBinder binder;
    final SinaRecordActivity activity;

    SinaRecordClickListenerAlt(SinaRecordActivity$$ViewBinder binder, SinaRecordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Clicks that arrive before the base class re-enables itself never reach this method.
        activity.onClick(view);
    }
}
