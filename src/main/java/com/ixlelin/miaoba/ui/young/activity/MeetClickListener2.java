/*
 * Sends a debounced click to YoungMeetActivity.onViewClicked along with the clicked view, which
 * that method uses to tell views apart. The stored ViewBinder is not read here.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeetClickListener2 extends DebouncingOnClickListener {
    final YoungMeetActivity$$ViewBinder binder;
    final YoungMeetActivity activity;

    MeetClickListener2(YoungMeetActivity$$ViewBinder youngMeetActivity$$ViewBinder, YoungMeetActivity youngMeetActivity) {
        binder = youngMeetActivity$$ViewBinder;
        activity = youngMeetActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
