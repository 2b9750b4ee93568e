package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks on to BuyFragment.onClick(View), which picks the action by view id.
 */
class BuyClickListener extends DebouncingOnClickListener {
  final BuyFragment$$ViewBinder binder;
  final BuyFragment fragment;

  BuyClickListener(BuyFragment$$ViewBinder binder, BuyFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
