/*
 * Debounced click handler from SerachActivity's ButterKnife binder. Its base class ignores rapid
 * repeat clicks, and each accepted click calls the activity's onClick with the clicked view.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchHistoryClickListener extends DebouncingOnClickListener {
    final SerachActivity$$ViewBinder binder;
    final SerachActivity activity;

    SearchHistoryClickListener(SerachActivity$$ViewBinder serachActivity$$ViewBinder, SerachActivity serachActivity) {
        this.binder = serachActivity$$ViewBinder;
        this.activity = serachActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
