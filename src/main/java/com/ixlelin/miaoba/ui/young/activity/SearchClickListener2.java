/*
 * Passes clicks from a bound view of the search screen to its onClick method with that view.
 * Butter Knife's DebouncingOnClickListener base filters out rapid repeat clicks first.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener2 extends DebouncingOnClickListener {

    final YoungSerachActivity$$ViewBinder binder;

    final YoungSerachActivity activity;

    SearchClickListener2(YoungSerachActivity$$ViewBinder binder, YoungSerachActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
