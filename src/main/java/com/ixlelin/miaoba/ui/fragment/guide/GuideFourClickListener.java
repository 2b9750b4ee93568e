/*
 * Debounced click handler that GuideFourFragment$$ViewBinder attaches to the guide_open view. It
 * ignores the clicked view and calls the fragment's no-argument onClick.
 */
package com.ixlelin.miaoba.ui.fragment.guide;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideFourClickListener extends DebouncingOnClickListener {
    final GuideFourFragment$$ViewBinder viewBinder;
    final GuideFourFragment fragment;

    GuideFourClickListener(GuideFourFragment$$ViewBinder this$0, GuideFourFragment fragment) {
        viewBinder = this$0;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick();
    }
}
