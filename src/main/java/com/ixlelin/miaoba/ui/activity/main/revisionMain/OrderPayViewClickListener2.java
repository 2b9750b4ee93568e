/*
 * Works like OrderPayViewClickListener: each debounced click is passed with its view to
 * OrderPayActivity.onViewClicked, and the binder reference is only stored.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayViewClickListener2 extends DebouncingOnClickListener {

    final OrderPayActivity$$ViewBinder binder;
    final OrderPayActivity activity;

    OrderPayViewClickListener2(OrderPayActivity$$ViewBinder binder, OrderPayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
