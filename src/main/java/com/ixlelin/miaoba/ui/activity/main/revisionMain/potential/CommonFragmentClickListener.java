/*
 * Click handler built on ButterKnife's DebouncingOnClickListener, so a repeat click that arrives
 * before the debounce resets is dropped; each accepted click calls the fragment's no-argument
 * onViewClicked, whatever view fired it.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonFragmentClickListener extends DebouncingOnClickListener {
  final CommonFragment$$ViewBinder binder;
  final CommonFragment fragment;

  CommonFragmentClickListener(CommonFragment$$ViewBinder binder, CommonFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onViewClicked();
  }
}
