/*
 * Third write-order ButterKnife click handler; it forwards the tapped view to the activity's
 * single onViewClicked method, and keeps the binder only.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WriteOrderThirdClickListener extends DebouncingOnClickListener {
  final YoungWriteOrderActivity$$ViewBinder binder;
  
  final YoungWriteOrderActivity target;
  
  WriteOrderThirdClickListener(YoungWriteOrderActivity$$ViewBinder binder, YoungWriteOrderActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
