/*
 * Forwards clicks from a bound view of the search screen to its onClick method. Butter Knife's
 * DebouncingOnClickListener base drops rapid repeat clicks before they reach it.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener1 extends DebouncingOnClickListener {

    final YoungSerachActivity$$ViewBinder binder;

    final YoungSerachActivity activity;

    SearchClickListener1(YoungSerachActivity$$ViewBinder binder, YoungSerachActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
