/*
 * Debounced click listener that calls the no-argument SellFragment.onClick(), so that handler is
 * not told which view was tapped.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellNoArgClickListener extends DebouncingOnClickListener {
    final SellFragment$$ViewBinder binder;
    final SellFragment target;

    SellNoArgClickListener(SellFragment$$ViewBinder binder, SellFragment sellFragment) {
        this.binder = binder;
        this.target = sellFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
