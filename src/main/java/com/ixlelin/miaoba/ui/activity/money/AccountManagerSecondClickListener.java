/*
 * Second click binding for AccoutManagerActivity. Taps that pass ButterKnife's debounce go
 * straight to the activity's common onClick, where the clicked view decides the action.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerSecondClickListener extends DebouncingOnClickListener {
    final AccoutManagerActivity$$ViewBinder binder;
    final AccoutManagerActivity activity;

    AccountManagerSecondClickListener(AccoutManagerActivity$$ViewBinder viewBinder, AccoutManagerActivity targetActivity) {
        this.binder = viewBinder;
        this.activity = targetActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
