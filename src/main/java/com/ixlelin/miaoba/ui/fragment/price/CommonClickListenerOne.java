/*
 * Debounced click handler that forwards a tap on a view wired by the CommonFragment binder to that
 * fragment's onClick. The fragment then branches on the view id.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonClickListenerOne extends DebouncingOnClickListener {
    final CommonFragment$$ViewBinder binder;
    final CommonFragment fragment;

    CommonClickListenerOne(CommonFragment$$ViewBinder commonFragment$$ViewBinder, CommonFragment commonFragment) {
        this.binder = commonFragment$$ViewBinder;
        this.fragment = commonFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onClick(p0);
    }
}
