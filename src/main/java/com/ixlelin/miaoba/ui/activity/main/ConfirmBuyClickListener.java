/*
 * Forwards debounced clicks, with the clicked view, to ConfimBuyActivity.onClick. ButterKnife's
 * DebouncingOnClickListener drops extra clicks that arrive in quick succession, before doClick is
 * reached.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmBuyClickListener extends DebouncingOnClickListener {
    final ConfimBuyActivity$$ViewBinder binder;
    final ConfimBuyActivity activity;

    ConfirmBuyClickListener(ConfimBuyActivity$$ViewBinder confimbuyactivity$$viewbinder, ConfimBuyActivity confimbuyactivity) {
        binder = confimbuyactivity$$viewbinder;
        activity = confimbuyactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
