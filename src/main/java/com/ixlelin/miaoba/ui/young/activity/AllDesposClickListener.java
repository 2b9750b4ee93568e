/*
 * Forwards a debounced click to the activity's no-argument onViewClicked().
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs, so a double tap fires the
 * handler once.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllDesposClickListener extends DebouncingOnClickListener {
    final AllDesposActivity$$ViewBinder viewBinder;

    final AllDesposActivity target;

    AllDesposClickListener(AllDesposActivity$$ViewBinder viewBinder, AllDesposActivity activity) {
        this.viewBinder = viewBinder;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }

}
