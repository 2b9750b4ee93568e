/*
 * ButterKnife click handler for SingleVideoActivity. It forwards each debounced click to the
 * target's no-argument onViewClicked, so the clicked view is not passed on; the binder is only
 * stored.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SingleVideoClickListener extends DebouncingOnClickListener {
  final SingleVideoActivity$$ViewBinder binder;
  
  final SingleVideoActivity target;
  
  SingleVideoClickListener(SingleVideoActivity$$ViewBinder binder, SingleVideoActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
