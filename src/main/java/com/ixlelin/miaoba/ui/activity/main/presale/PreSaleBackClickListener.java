/*
 * Debounced click listener that forwards the back view's click to PreSaleActivity.onViewClicked,
 * which matches the id. The binder reference is not read here.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreSaleBackClickListener extends DebouncingOnClickListener {
  final PreSaleActivity$$ViewBinder binder;
  final PreSaleActivity  activity;  

  PreSaleBackClickListener(PreSaleActivity$$ViewBinder binder, PreSaleActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
