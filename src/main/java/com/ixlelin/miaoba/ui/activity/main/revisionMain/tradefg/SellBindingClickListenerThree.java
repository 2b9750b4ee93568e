/*
 * Hands a bound view's click to SellFragment.onClick(View) along with that view; the
 * DebouncingOnClickListener base keeps quick repeat clicks from reaching doClick.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellBindingClickListenerThree extends DebouncingOnClickListener {
    final SellFragment$$ViewBinder binder;
    final SellFragment target;

    SellBindingClickListenerThree(SellFragment$$ViewBinder binder, SellFragment sellFragment) {
        this.binder = binder;
        this.target = sellFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
