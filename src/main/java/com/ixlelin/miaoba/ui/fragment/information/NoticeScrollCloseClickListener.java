/*
 * Sends debounced clicks on NoticeScrollActivity's close view to onViewClicked, along with the
 * clicked View.
 */
package com.ixlelin.miaoba.ui.fragment.information;

import android.view.View;

class NoticeScrollCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
    final NoticeScrollActivity$$ViewBinder binder;
    final NoticeScrollActivity activity;

    NoticeScrollCloseClickListener(final NoticeScrollActivity$$ViewBinder binder, NoticeScrollActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
