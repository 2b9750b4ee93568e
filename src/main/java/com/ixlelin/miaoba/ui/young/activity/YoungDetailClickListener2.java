/*
 * Passes each debounced click on to YoungDetailActivity.onViewClicked(view) with the clicked view,
 * which lets one shared handler tell the bound widgets apart by id. Quick repeat taps are dropped.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungDetailClickListener2 extends DebouncingOnClickListener {
    final YoungDetailActivity$$ViewBinder viewBinder;

    final YoungDetailActivity target;

    YoungDetailClickListener2(YoungDetailActivity$$ViewBinder viewBinder, YoungDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }

}
