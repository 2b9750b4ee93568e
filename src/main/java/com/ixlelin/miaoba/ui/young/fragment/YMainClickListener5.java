/*
 * Forwards a click, after ButterKnife's DebouncingOnClickListener filters quick repeats, to
 * YMainFragment.onViewClicked with the clicked view.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YMainClickListener5 extends DebouncingOnClickListener {
    final YMainFragment$$ViewBinder binder;
    final YMainFragment fragment;

    YMainClickListener5(YMainFragment$$ViewBinder binder, YMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // This listener does no work of its own beyond handing the view to the fragment.
        fragment.onViewClicked(view);
    }
}
