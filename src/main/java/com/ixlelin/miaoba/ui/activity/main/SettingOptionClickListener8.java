/*
 * Debounced click handler from SettingActivity's ButterKnife binder. The base class drops rapid
 * repeat clicks, and each accepted click calls the activity's onClick overload with no arguments,
 * so the view isn't passed on.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingOptionClickListener8 extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingOptionClickListener8(SettingActivity$$ViewBinder settingActivity$$ViewBinder, SettingActivity settingActivity) {
        this.binder = settingActivity$$ViewBinder;
        this.activity = settingActivity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
