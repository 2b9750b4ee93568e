/*
 * ButterKnife debounced click handler that forwards the clicked view to
 * YoungWriteOrderActivity.onViewClicked; repeated rapid taps reach the activity only once.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteOrderFirstClickListener extends DebouncingOnClickListener {
  final YoungWriteOrderActivity$$ViewBinder binder;
  
  final YoungWriteOrderActivity target;
  
  WriteOrderFirstClickListener(YoungWriteOrderActivity$$ViewBinder binder, YoungWriteOrderActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
