/*
 * Second write-order ButterKnife click handler; like the others it sends the clicked view to
 * YoungWriteOrderActivity.onViewClicked after debouncing.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteOrderSecondClickListener extends DebouncingOnClickListener {
  final YoungWriteOrderActivity$$ViewBinder binder;
  
  final YoungWriteOrderActivity target;
  
  WriteOrderSecondClickListener(YoungWriteOrderActivity$$ViewBinder binder, YoungWriteOrderActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
