/*
 * Debounced click handler from SerachActivity's ButterKnife binder. Rapid repeat clicks are
 * dropped by the base class, and each accepted one is forwarded to the activity's onClick with its
 * view.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchButtonClickListener extends DebouncingOnClickListener {
    final SerachActivity$$ViewBinder binder;
    final SerachActivity activity;

    SearchButtonClickListener(SerachActivity$$ViewBinder serachActivity$$ViewBinder, SerachActivity serachActivity) {
        this.binder = serachActivity$$ViewBinder;
        this.activity = serachActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
