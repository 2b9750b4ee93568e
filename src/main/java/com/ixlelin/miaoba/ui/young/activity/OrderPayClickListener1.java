/*
 * Forwards clicks from a bound view of the order pay screen to its onViewClicked method, passing
 * the view along. Butter Knife's DebouncingOnClickListener base drops rapid repeat clicks first.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayClickListener1 extends DebouncingOnClickListener {

    final YoungOrderPayActivity$$ViewBinder binder;

    final YoungOrderPayActivity activity;

    OrderPayClickListener1(YoungOrderPayActivity$$ViewBinder binder, YoungOrderPayActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
