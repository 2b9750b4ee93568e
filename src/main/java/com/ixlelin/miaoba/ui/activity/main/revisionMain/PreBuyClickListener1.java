/*
 * Butter Knife click binding for PreBuyConfirmActivity. DebouncingOnClickListener filters rapid
 * repeat taps, and each tap that passes goes to activity.onViewClicked with the tapped view as its
 * argument.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreBuyClickListener1 extends DebouncingOnClickListener {
    final PreBuyConfirmActivity$$ViewBinder binder;
    final PreBuyConfirmActivity activity;

    PreBuyClickListener1(PreBuyConfirmActivity$$ViewBinder binder, PreBuyConfirmActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
