/*
 * Forwards a debounced click to YoungDynListActivity.onViewClicked. That method takes no view, so
 * every click bound to this listener has the same effect; the ViewBinder reference is only stored.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungDynListClickListener extends DebouncingOnClickListener {
    final YoungDynListActivity$$ViewBinder binder;
    final YoungDynListActivity activity;

    YoungDynListClickListener(YoungDynListActivity$$ViewBinder youngDynListActivity$$ViewBinder, YoungDynListActivity youngDynListActivity) {
        binder = youngDynListActivity$$ViewBinder;
        activity = youngDynListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
