/*
 * ButterKnife debouncing click listener built by InformationFragment$$ViewBinder; doClick passes
 * the clicked view to InformationFragment.onViewClicked, which handles it for the fragment.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationClickListenerB extends DebouncingOnClickListener {
  final InformationFragment$$ViewBinder binder;
  final InformationFragment informationFragment;

  InformationClickListenerB(InformationFragment$$ViewBinder binder, InformationFragment  informationFragment) {
    this.binder=binder;
    this.informationFragment=informationFragment;
  }

  @Override
  public void doClick(View p0) {
    informationFragment.onViewClicked(p0);
  }
}
