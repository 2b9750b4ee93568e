/*
 * Sends a click on a DoWhatActivity view to the target's onViewClicked, passing the clicked view
 * so the handler can branch on its id, after DebouncingOnClickListener filters rapid repeat
 * clicks.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoWhatActivityClickListenerA extends DebouncingOnClickListener {
    final DoWhatActivity$$ViewBinder binder;
    final DoWhatActivity target;

    DoWhatActivityClickListenerA(DoWhatActivity$$ViewBinder binder, DoWhatActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
