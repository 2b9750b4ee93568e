/*
 * Debounced click listener, created with the view binder, that forwards each accepted tap to
 * OrderDetailActivity.onClick with the tapped view. ButterKnife's DebouncingOnClickListener lets
 * only the first of quick repeated taps reach doClick.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailFirstClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity$$ViewBinder binder;
    final OrderDetailActivity activity;

    OrderDetailFirstClickListener(OrderDetailActivity$$ViewBinder borderDetailActivity$$ViewBinder, OrderDetailActivity borderDetailActivity) {
        this.binder = borderDetailActivity$$ViewBinder;
        this.activity = borderDetailActivity;
    }

    public void doClick(View p0) {
        this.activity.onClick(p0);
    }
}
