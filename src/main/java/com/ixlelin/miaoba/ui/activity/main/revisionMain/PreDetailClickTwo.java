/*
 * Butter Knife debounced click listener for one PreDetailActivity view. Each accepted click is
 * forwarded, with the clicked view, to activity.onViewClicked, and the binder reference is held
 * alongside.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreDetailClickTwo extends DebouncingOnClickListener {
    final PreDetailActivity$$ViewBinder binder;
    final PreDetailActivity activity;

    PreDetailClickTwo(PreDetailActivity$$ViewBinder binder, PreDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
