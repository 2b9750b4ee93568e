/*
 * Forwards a bound view's click to YoungPriceFragment.onViewClicked, passing the clicked view on
 * unchanged.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungPriceClickListener2 extends DebouncingOnClickListener {
    final YoungPriceFragment$$ViewBinder binder;
    final YoungPriceFragment fragment;

    YoungPriceClickListener2(YoungPriceFragment$$ViewBinder ref, YoungPriceFragment youngPriceFragment) {
        this.binder = ref;
        this.fragment = youngPriceFragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid
        // repeats, so a double tap does not run onViewClicked twice.
        this.fragment.onViewClicked(view);
    }
}
