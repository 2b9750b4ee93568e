/*
 * Sends debounced clicks on MianRedActivity's jump_txt view, held in its close field, to
 * onViewClicked.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;

class MianRedCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
    final MianRedActivity$$ViewBinder binder;
    final MianRedActivity activity;

    MianRedCloseClickListener(final MianRedActivity$$ViewBinder binder, MianRedActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
