/*
 * Passes debounced clicks from a view bound by YoungCommentActivity$$ViewBinder to
 * activity.onViewClicked, which tells the views apart by the view argument.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YoungCommentClickListener5 extends DebouncingOnClickListener {
    final YoungCommentActivity$$ViewBinder binder;
    final YoungCommentActivity activity;

    YoungCommentClickListener5(YoungCommentActivity$$ViewBinder binder, YoungCommentActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
