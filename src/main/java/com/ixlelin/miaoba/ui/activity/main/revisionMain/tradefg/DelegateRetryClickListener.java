/*
 * Debouncing click listener that hands any click passing ButterKnife's debounce check straight to
 * DelegateFragment.onClick, so the fragment's own onClick decides what the clicked view does.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegateRetryClickListener extends DebouncingOnClickListener {
	final DelegateFragment$$ViewBinder viewBinder;
	final DelegateFragment fragment;

	DelegateRetryClickListener(DelegateFragment$$ViewBinder finder, DelegateFragment target) {
		this.viewBinder = finder;
		this.fragment = target;
	}

	@Override
	public void doClick(View p0) {
		fragment.onClick(p0);
	}
}
