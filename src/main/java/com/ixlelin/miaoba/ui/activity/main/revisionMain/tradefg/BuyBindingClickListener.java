/*
 * Forwards a click on a bound view to BuyFragment.onClick, passing the clicked view; the
 * ButterKnife DebouncingOnClickListener base drops repeat clicks that arrive right after one it
 * has accepted.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyBindingClickListener extends DebouncingOnClickListener {
    final BuyFragment$$ViewBinder binder;
    final BuyFragment target;

    BuyBindingClickListener(BuyFragment$$ViewBinder binder, BuyFragment buyFragment) {
        this.binder = binder;
        this.target = buyFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
