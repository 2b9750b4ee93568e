/*
 * Hands a debounced click from a view bound by DetailFragment$$ViewBinder to
 * DetailFragment.onClick with the clicked view, so that one fragment handler serves several
 * controls.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailFragmentTopClickListener extends DebouncingOnClickListener {
    final DetailFragment$$ViewBinder viewBinder;
    final DetailFragment detailFragment;

    DetailFragmentTopClickListener(DetailFragment$$ViewBinder this$0, DetailFragment detailFragment) {
        viewBinder = this$0;
        this.detailFragment = detailFragment;
    }

    @Override
    public void doClick(View view) {
        detailFragment.onClick(view);
    }
}
