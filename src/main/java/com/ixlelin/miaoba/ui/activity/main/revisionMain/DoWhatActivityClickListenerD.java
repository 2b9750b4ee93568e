/*
 * Forwards a click that passes ButterKnife's debouncing to the stored DoWhatActivity's
 * onViewClicked, giving it the clicked view; the binder field is only stored by the constructor.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoWhatActivityClickListenerD extends DebouncingOnClickListener {
    final DoWhatActivity$$ViewBinder binder;
    final DoWhatActivity target;

    DoWhatActivityClickListenerD(DoWhatActivity$$ViewBinder binder, DoWhatActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
