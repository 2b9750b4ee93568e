/*
 * Debounced click listener from GroupSetForbid$$ViewBinder. Its click hands the view to
 * GroupSetForbid.onViewClicked, the shared handler of all four GroupSetForbid listeners.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSetForbidClickListenerThree extends DebouncingOnClickListener {
    final GroupSetForbid$$ViewBinder binder;
    final GroupSetForbid activity;

    GroupSetForbidClickListenerThree(GroupSetForbid$$ViewBinder binder, GroupSetForbid activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
