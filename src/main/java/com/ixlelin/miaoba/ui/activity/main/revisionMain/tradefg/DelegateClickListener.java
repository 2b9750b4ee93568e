/*
 * ButterKnife debouncing listener that passes each click it lets through to
 * DelegateFragment.onClick. It holds both the binder and the fragment it was built with.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelegateClickListener extends DebouncingOnClickListener {
	final DelegateFragment$$ViewBinder viewBinder;
	final DelegateFragment fragment;

	DelegateClickListener(DelegateFragment$$ViewBinder finder, DelegateFragment target) {
		this.viewBinder = finder;
		this.fragment = target;
	}

	@Override
	public void doClick(View p0) {
		fragment.onClick(p0);
	}
}
