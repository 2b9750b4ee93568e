/*
 * Sends debounced clicks on a bound view of SinaRecordActivity to the activity's onClick, passing
 * the clicked view along.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SinaRecordClickListener extends DebouncingOnClickListener {
    final SinaRecordActivity$$ViewBinder binder;
    final SinaRecordActivity activity;

    SinaRecordClickListener(SinaRecordActivity$$ViewBinder binder, SinaRecordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debounce flag belongs to DebouncingOnClickListener itself, so a click here briefly
        // blocks the other such listeners.
        activity.onClick(view);
    }
}
