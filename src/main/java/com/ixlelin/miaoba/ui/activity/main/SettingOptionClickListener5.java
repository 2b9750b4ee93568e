/*
 * ButterKnife-bound click handler for SettingActivity. Its debouncing base class ignores rapid
 * repeat clicks, and each click that passes goes to the activity's onClick along with the view.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingOptionClickListener5 extends DebouncingOnClickListener {
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingOptionClickListener5(SettingActivity$$ViewBinder settingActivity$$ViewBinder, SettingActivity settingActivity) {
        this.binder = settingActivity$$ViewBinder;
        this.activity = settingActivity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
