/*
 * Forwards a bound view's click to YoungShopFragment.onViewClicked with the clicked view
 * unchanged.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungShopClickListener1 extends DebouncingOnClickListener {
    final YoungShopFragment$$ViewBinder binder;
    final YoungShopFragment fragment;

    YoungShopClickListener1(YoungShopFragment$$ViewBinder ref, YoungShopFragment youngShopFragment) {
        this.binder = ref;
        this.fragment = youngShopFragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid
        // repeats, so a double tap runs onViewClicked once.
        this.fragment.onViewClicked(view);
    }
}
