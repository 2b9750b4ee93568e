/*
 * Relays a click on its bound view to YMainFragment.onViewClicked, with rapid repeats dropped by
 * ButterKnife's DebouncingOnClickListener.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YMainClickListener6 extends DebouncingOnClickListener {
    final YMainFragment$$ViewBinder binder;
    final YMainFragment fragment;

    YMainClickListener6(YMainFragment$$ViewBinder binder, YMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // All six listeners of this shape end in the same fragment method.
        fragment.onViewClicked(view);
    }
}
