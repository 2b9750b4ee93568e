/*
 * ButterKnife debouncing click listener from InformationFragment$$ViewBinder; doClick forwards the
 * clicked view to InformationFragment.onViewClicked, so the fragment's one handler receives this
 * binding's clicks.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationClickListenerC extends DebouncingOnClickListener {
  final InformationFragment$$ViewBinder binder;
  final InformationFragment informationFragment;

  InformationClickListenerC(InformationFragment$$ViewBinder binder, InformationFragment  informationFragment) {
    this.binder=binder;
    this.informationFragment=informationFragment;
  }

  @Override
  public void doClick(View p0) {
    informationFragment.onViewClicked(p0);
  }
}
