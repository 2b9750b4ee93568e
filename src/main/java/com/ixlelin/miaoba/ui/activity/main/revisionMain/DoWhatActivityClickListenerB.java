/*
 * Routes a debounced click to DoWhatActivity.onViewClicked with the clicked view, holding the
 * binder and target given to its constructor; the body matches DoWhatActivityClickListenerA line
 * for line.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoWhatActivityClickListenerB extends DebouncingOnClickListener {
    final DoWhatActivity$$ViewBinder binder;
    final DoWhatActivity target;

    DoWhatActivityClickListenerB(DoWhatActivity$$ViewBinder binder, DoWhatActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
