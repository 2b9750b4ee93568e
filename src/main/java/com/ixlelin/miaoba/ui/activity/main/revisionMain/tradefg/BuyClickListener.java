package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the refresh icon's clicks to BuyFragment.onClick(). The butterknife base class drops a
 * repeat click that arrives before it re-enables itself.
 */
class BuyClickListener extends DebouncingOnClickListener {
    final BuyFragment$$ViewBinder binder;
    final BuyFragment fragment;

    BuyClickListener(BuyFragment$$ViewBinder binder, BuyFragment buyFragment) {
        this.binder = binder;
        this.fragment = buyFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick();
    }
}
