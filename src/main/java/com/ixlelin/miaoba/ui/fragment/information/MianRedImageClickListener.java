/*
 * Sends debounced clicks on MianRedActivity's ad image to the same onViewClicked handler the other
 * views use.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;

class MianRedImageClickListener extends butterknife.internal.DebouncingOnClickListener {
    final MianRedActivity$$ViewBinder binder;
    final MianRedActivity activity;

    MianRedImageClickListener(final MianRedActivity$$ViewBinder binder, MianRedActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
