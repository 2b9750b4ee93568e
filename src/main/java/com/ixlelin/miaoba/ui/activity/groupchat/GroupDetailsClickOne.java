/*
 * ButterKnife click binding for a group details view, with rapid repeat clicks suppressed by the
 * debouncing base class.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupDetailsClickOne extends DebouncingOnClickListener {

    final GroupDetailsActivity$$ViewBinder binder;
    final GroupDetailsActivity activity;

    GroupDetailsClickOne(GroupDetailsActivity$$ViewBinder groupDetailsActivity$$ViewBinder, GroupDetailsActivity groupDetailsActivity) {
        this.binder = groupDetailsActivity$$ViewBinder;
        activity = groupDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        // Forwards the accepted click and its view to the activity's single onViewClicked handler.
        activity.onViewClicked(view);
    }

}
