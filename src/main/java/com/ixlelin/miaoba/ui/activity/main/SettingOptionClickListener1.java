/*
 * Debounced click handler from SettingActivity's ButterKnife binder. The base class drops rapid
 * repeat clicks, and each accepted click goes to the activity's onClick with the clicked view.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingOptionClickListener1 extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingOptionClickListener1(SettingActivity$$ViewBinder settingActivity$$ViewBinder, SettingActivity settingActivity) {
        this.binder = settingActivity$$ViewBinder;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
