/*
 * Debounced click handler for the current-price unit row. OptionalFragment$$ViewBinder attaches it
 * to ll_nowprice, and it forwards each tap to OptionalFragment.onClick, which switches on the view
 * id.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OptionalClickListenerOne extends DebouncingOnClickListener {
    final OptionalFragment$$ViewBinder binder;
    final OptionalFragment fragment;

    OptionalClickListenerOne(OptionalFragment$$ViewBinder optionalFragment$$ViewBinder, OptionalFragment optionalFragment) {
        this.binder = optionalFragment$$ViewBinder;
        this.fragment = optionalFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onClick(p0);
    }
}
