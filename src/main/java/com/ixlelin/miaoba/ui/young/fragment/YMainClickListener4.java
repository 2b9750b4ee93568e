/*
 * Sends a click on its bound view to YMainFragment.onViewClicked once ButterKnife's
 * DebouncingOnClickListener accepts it.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YMainClickListener4 extends DebouncingOnClickListener {
    final YMainFragment$$ViewBinder binder;
    final YMainFragment fragment;

    YMainClickListener4(YMainFragment$$ViewBinder binder, YMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, and the fragment decides what the click does.
        fragment.onViewClicked(view);
    }
}
