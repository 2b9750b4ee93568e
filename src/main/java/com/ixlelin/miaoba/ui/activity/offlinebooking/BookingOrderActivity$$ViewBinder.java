/*
 * Looks up the three views the booking list screen needs in the given source and stores them in
 * the activity's fields, and wires the back button to the activity's no-argument onClick. unbind
 * clears the same fields so that the activity stops holding those views afterwards.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class BookingOrderActivity$$ViewBinder<T extends BookingOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the inflated layout, so every id bound
        // here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The click is routed through ButterKnife's debouncing listener rather than straight to
        // the activity, which filters rapid repeated taps before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
        target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.contentView = null;
        target.commonstatusview = null;
    }
}
