/*
 * Relays a click on a bound AboutActivity view to AboutActivity.onClick(view), after ButterKnife's
 * DebouncingOnClickListener base has dropped repeat taps that arrive before it re-enables clicks.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutViewClickListener extends DebouncingOnClickListener {
    final AboutActivity$$ViewBinder binder;
    final AboutActivity activity;

    AboutViewClickListener(AboutActivity$$ViewBinder aboutActivity$$ViewBinder, AboutActivity aboutActivity) {
        super();
        binder = aboutActivity$$ViewBinder;
        activity = aboutActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
