/*
 * Routes a debounced click from its bound view to YMainFragment.onViewClicked through
 * ButterKnife's DebouncingOnClickListener.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YMainClickListener3 extends DebouncingOnClickListener {
    final YMainFragment$$ViewBinder binder;
    final YMainFragment fragment;

    YMainClickListener3(YMainFragment$$ViewBinder binder, YMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are filtered out by the base class before this method runs.
        fragment.onViewClicked(view);
    }
}
