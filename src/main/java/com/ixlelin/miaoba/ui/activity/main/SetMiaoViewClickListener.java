/*
 * Debounced click handler from SetMiaoActivity's ButterKnife binder. Its base class drops rapid
 * repeat clicks, and each accepted click calls onViewClicked with no arguments, so the clicked
 * view isn't passed on.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetMiaoViewClickListener extends DebouncingOnClickListener {
    final SetMiaoActivity$$ViewBinder binder;
    final SetMiaoActivity activity;

    SetMiaoViewClickListener(SetMiaoActivity$$ViewBinder setMiaoActivity$$ViewBinder, SetMiaoActivity setMiaoActivity) {
        this.binder = setMiaoActivity$$ViewBinder;
        this.activity = setMiaoActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
