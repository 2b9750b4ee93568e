/*
 * Sends debounced clicks on KauqnDetailActivity's content view to its onViewClicked method,
 * passing the clicked View.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;

class KauqnDetailContentClickListener extends butterknife.internal.DebouncingOnClickListener {
    final KauqnDetailActivity$$ViewBinder binder;
    final KauqnDetailActivity activity;

    KauqnDetailContentClickListener(final KauqnDetailActivity$$ViewBinder binder, KauqnDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
