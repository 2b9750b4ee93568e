/*
 * Fourth of the write-order ButterKnife click handlers; it hands its view to the shared
 * onViewClicked, and the stored binder is not read here.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteOrderFourthClickListener extends DebouncingOnClickListener {
  final YoungWriteOrderActivity$$ViewBinder binder;
  
  final YoungWriteOrderActivity target;
  
  WriteOrderFourthClickListener(YoungWriteOrderActivity$$ViewBinder binder, YoungWriteOrderActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
