/*
 * Passes clicks on a bound view of AccoutManagerActivity to its onClick, after
 * DebouncingOnClickListener has dropped repeat clicks.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountManagerClickListener2 extends DebouncingOnClickListener {
    final AccoutManagerActivity$$ViewBinder binder;
    final AccoutManagerActivity activity;

    AccountManagerClickListener2(AccoutManagerActivity$$ViewBinder binder, AccoutManagerActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so the activity's handler receives it.
        activity.onClick(view);
    }
}
