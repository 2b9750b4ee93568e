/*
 * Debounced click listener that passes the order view's click to PreSaleActivity.onViewClicked,
 * which matches the id. The binder reference is unused here.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreSaleOrderClickListener extends DebouncingOnClickListener {
  final PreSaleActivity$$ViewBinder binder;
  final PreSaleActivity  activity;  

  PreSaleOrderClickListener(PreSaleActivity$$ViewBinder binder, PreSaleActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
