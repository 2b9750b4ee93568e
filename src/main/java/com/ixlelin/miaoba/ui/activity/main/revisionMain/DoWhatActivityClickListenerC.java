/*
 * Hands a click, once DebouncingOnClickListener lets it through, to the target DoWhatActivity's
 * onViewClicked with the view itself, so one shared handler serves several views.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoWhatActivityClickListenerC extends DebouncingOnClickListener {
    final DoWhatActivity$$ViewBinder binder;
    final DoWhatActivity target;

    DoWhatActivityClickListenerC(DoWhatActivity$$ViewBinder binder, DoWhatActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
