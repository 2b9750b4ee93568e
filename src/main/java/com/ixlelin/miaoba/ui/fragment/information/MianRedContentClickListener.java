/*
 * Sends debounced clicks on MianRedActivity's content view to onViewClicked, along with the
 * clicked View.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;

class MianRedContentClickListener extends butterknife.internal.DebouncingOnClickListener {
    final MianRedActivity$$ViewBinder binder;
    final MianRedActivity activity;

    MianRedContentClickListener(final MianRedActivity$$ViewBinder binder, MianRedActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
