/*
 * Forwards a debounced click from a view bound by DetailFragment$$ViewBinder to
 * DetailFragment.onClick, passing the clicked view so that the fragment can tell which control
 * fired.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailFragmentBottomClickListener extends DebouncingOnClickListener {
    final DetailFragment$$ViewBinder viewBinder;
    final DetailFragment detailFragment;

    DetailFragmentBottomClickListener(DetailFragment$$ViewBinder this$0, DetailFragment detailFragment) {
        viewBinder = this$0;
        this.detailFragment = detailFragment;
    }

    @Override
    public void doClick(View view) {
        detailFragment.onClick(view);
    }
}
