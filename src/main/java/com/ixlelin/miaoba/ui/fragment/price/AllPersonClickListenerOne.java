/*
 * Debounced click handler that passes a tap on a view wired by the AllPersonFragment binder to the
 * fragment's onClick. The fragment then picks the action by view id.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllPersonClickListenerOne extends DebouncingOnClickListener {
    final AllPersonFragment$$ViewBinder binder;
    final AllPersonFragment fragment;

    AllPersonClickListenerOne(AllPersonFragment$$ViewBinder allPersonFragment$$ViewBinder, AllPersonFragment allPersonFragment) {
        this.binder = allPersonFragment$$ViewBinder;
        this.fragment = allPersonFragment;
    }

    @Override
    public void doClick(View p0) {
        this.fragment.onClick(p0);
    }
}
