/*
 * Hands debounced clicks from a bound sell view to SellFragment.onClick(View) with that view, so
 * repeat taps in quick succession are ignored.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellFragmentThirdClickListener extends DebouncingOnClickListener {
  final SellFragment$$ViewBinder binder;
  final SellFragment fragment;

  SellFragmentThirdClickListener(SellFragment$$ViewBinder binder, SellFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
