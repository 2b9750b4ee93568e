/*
 * Passes a click on a view bound for BuyActivity to that activity's onClick, after ButterKnife's
 * DebouncingOnClickListener has dropped rapid repeat clicks; the binder is kept next to the
 * target.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyActivityClickListener extends DebouncingOnClickListener {
    final BuyActivity$$ViewBinder binder;
    final BuyActivity target;

    BuyActivityClickListener(BuyActivity$$ViewBinder binder, BuyActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
