/*
 * Passes debounced clicks on the ad dialog's content view to AdDialogActivity.onViewClicked,
 * handing over the clicked View unchanged.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;

class AdDialogContentClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AdDialogActivity$$ViewBinder binder;
    final AdDialogActivity activity;

    AdDialogContentClickListener(final AdDialogActivity$$ViewBinder binder, AdDialogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this instead of onClick, so a fast repeat tap is dropped
     * before it reaches the activity.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
