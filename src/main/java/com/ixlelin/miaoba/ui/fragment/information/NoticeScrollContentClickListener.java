/*
 * Sends debounced clicks on NoticeScrollActivity's content view to onViewClicked, along with the
 * clicked View.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;

class NoticeScrollContentClickListener extends butterknife.internal.DebouncingOnClickListener {
    final NoticeScrollActivity$$ViewBinder binder;
    final NoticeScrollActivity activity;

    NoticeScrollContentClickListener(final NoticeScrollActivity$$ViewBinder binder, NoticeScrollActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
