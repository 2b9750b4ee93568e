/*
 * ButterKnife click binding for a group details view; the debouncing base class keeps rapid repeat
 * clicks out.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupDetailsClickTwo extends DebouncingOnClickListener {

    final GroupDetailsActivity$$ViewBinder binder;
    final GroupDetailsActivity activity;

    GroupDetailsClickTwo(GroupDetailsActivity$$ViewBinder groupDetailsActivity$$ViewBinder, GroupDetailsActivity groupDetailsActivity) {
        this.binder = groupDetailsActivity$$ViewBinder;
        activity = groupDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes to the shared onViewClicked so it can tell this view apart.
        activity.onViewClicked(view);
    }

}
