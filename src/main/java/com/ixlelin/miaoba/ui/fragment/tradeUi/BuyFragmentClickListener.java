package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks on the refresh icon to BuyFragment.onClick(), so quick repeat taps are
 * dropped.
 */
class BuyFragmentClickListener extends DebouncingOnClickListener {
  final BuyFragment$$ViewBinder binder;
  final BuyFragment fragment;

  BuyFragmentClickListener(BuyFragment$$ViewBinder binder, BuyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.onClick();
  }
}
