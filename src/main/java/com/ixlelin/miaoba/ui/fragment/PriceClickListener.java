/*
 * ButterKnife debouncing click listener built by PriceFragment$$ViewBinder; doClick forwards the
 * clicked view to PriceFragment.onClick for the fragment to handle.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PriceClickListener extends DebouncingOnClickListener {
  final PriceFragment$$ViewBinder binder;
  final PriceFragment priceFragment;

  PriceClickListener(PriceFragment$$ViewBinder binder, PriceFragment  priceFragment) {
    this.binder=binder;
    this.priceFragment=priceFragment;
  }

  @Override
  public void doClick(View p0) {
    priceFragment.onClick(p0);
  }
}
