/*
 * Debounced relay for a sell control whose clicks call the no-argument SellFragment.onClick(), so
 * the clicked view is not passed on.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellFragmentPlainClickListener extends DebouncingOnClickListener {
  final SellFragment$$ViewBinder binder;
  final SellFragment fragment;

  SellFragmentPlainClickListener(SellFragment$$ViewBinder binder, SellFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.onClick();
  }
}
