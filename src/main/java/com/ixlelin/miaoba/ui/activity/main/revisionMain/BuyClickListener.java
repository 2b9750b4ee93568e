/*
 * Butter Knife click binding for BuyActivity. DebouncingOnClickListener filters rapid repeat taps,
 * and each tap that passes calls activity.onClick() without the view.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
    final BuyActivity$$ViewBinder binder;
    final BuyActivity activity;

    BuyClickListener(BuyActivity$$ViewBinder binder, BuyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
