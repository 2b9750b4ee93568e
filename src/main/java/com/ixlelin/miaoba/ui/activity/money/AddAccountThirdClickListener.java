/*
 * Third debounced click binding for AddAcountActivity. doClick runs only for clicks the
 * ButterKnife base accepts, and it passes the view on to the activity's onClick.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAccountThirdClickListener extends DebouncingOnClickListener {
    final AddAcountActivity$$ViewBinder binder;
    final AddAcountActivity activity;

    AddAccountThirdClickListener(AddAcountActivity$$ViewBinder viewBinder, AddAcountActivity targetActivity) {
        this.binder = viewBinder;
        this.activity = targetActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
