/*
 * Passes each click that the debouncing base class accepts on to IndexActivity's onClick. The
 * clicked view is handed along unchanged, and the binder reference is only kept.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickFourth extends DebouncingOnClickListener {
    final IndexActivity$$ViewBinder binder;
    final IndexActivity activity;

    DebouncedClickFourth(IndexActivity$$ViewBinder viewBinder, IndexActivity indexActivity) {
        this.binder = viewBinder;
        this.activity = indexActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
