/*
 * Debounced click listener created by GroupListActivity$$ViewBinder that forwards a click to
 * GroupListActivity.onViewClicked; neither the view nor the binder is passed on.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupListClickListener extends DebouncingOnClickListener {
    final GroupListActivity$$ViewBinder binder;
    final GroupListActivity activity;

    GroupListClickListener(GroupListActivity$$ViewBinder binder, GroupListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
