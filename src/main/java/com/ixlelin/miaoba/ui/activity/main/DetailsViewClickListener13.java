/*
 * Routes taps on a bound DetailsActivity view into the activity's shared onClick(view), after
 * ButterKnife debouncing.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsViewClickListener13  extends DebouncingOnClickListener{
    final DetailsActivity$$ViewBinder binder;
    final DetailsActivity activity;

    DetailsViewClickListener13 (DetailsActivity$$ViewBinder detailsActivity$$ViewBinder, DetailsActivity detailsActivity) {
        super();
        binder = detailsActivity$$ViewBinder;
        activity = detailsActivity;
    }

    /**
     * Invoked by DebouncingOnClickListener for each accepted tap; rapid repeats are discarded
     * earlier.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
