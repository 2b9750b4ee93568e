/*
 * Passes debounced clicks on the ad image to the same AdDialogActivity.onViewClicked handler that
 * the content view uses.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;

class AdDialogImageClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AdDialogActivity$$ViewBinder binder;
    final AdDialogActivity activity;

    AdDialogImageClickListener(final AdDialogActivity$$ViewBinder binder, AdDialogActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * A repeat tap that comes within the debounce window never reaches this method.
     */
    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
