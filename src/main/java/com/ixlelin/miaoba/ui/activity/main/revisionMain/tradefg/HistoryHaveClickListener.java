/*
 * Debounced click listener installed by DelegateFragment$$ViewBinder on the history-holdings row.
 * doClick passes the tapped view to DelegateFragment.onClick, which picks the screen from the
 * view's id.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryHaveClickListener extends DebouncingOnClickListener {
    final DelegateFragment$$ViewBinder binder;
    final DelegateFragment fragment;

    HistoryHaveClickListener(DelegateFragment$$ViewBinder delegateFragment$$ViewBinder, DelegateFragment delegateFragment) {
        this.binder = delegateFragment$$ViewBinder;
        this.fragment = delegateFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
