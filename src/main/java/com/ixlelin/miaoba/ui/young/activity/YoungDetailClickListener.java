/*
 * Passes debounced clicks from a view bound by YoungDetailActivity$$ViewBinder to
 * activity.onViewClicked, which tells the views apart by the view argument.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungDetailClickListener extends DebouncingOnClickListener {
    final YoungDetailActivity$$ViewBinder binder;
    final YoungDetailActivity activity;

    YoungDetailClickListener(YoungDetailActivity$$ViewBinder binder, YoungDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
