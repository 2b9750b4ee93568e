/*
 * ButterKnife debouncing click listener built by InformationFragment$$ViewBinder; doClick hands
 * the clicked view to InformationFragment.onViewClicked, where the fragment decides what that
 * click does.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationClickListenerA extends DebouncingOnClickListener {
  final InformationFragment$$ViewBinder binder;
  final InformationFragment informationFragment;

  InformationClickListenerA(InformationFragment$$ViewBinder binder, InformationFragment  informationFragment) {
    this.binder=binder;
    this.informationFragment=informationFragment;
  }

  @Override
  public void doClick(View p0) {
    informationFragment.onViewClicked(p0);
  }
}
