/*
 * Debouncing ButterKnife click listener created by InformationFragment$$ViewBinder; on doClick the
 * clicked view goes straight to InformationFragment.onViewClicked for the fragment to handle.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationClickListenerD extends DebouncingOnClickListener {
  final InformationFragment$$ViewBinder binder;
  final InformationFragment informationFragment;

  InformationClickListenerD(InformationFragment$$ViewBinder binder, InformationFragment  informationFragment) {
    this.binder=binder;
    this.informationFragment=informationFragment;
  }

  @Override
  public void doClick(View p0) {
    informationFragment.onViewClicked(p0);
  }
}
