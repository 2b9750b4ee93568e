/*
 * Debounced click listener that hands the clicked view to MainOrderPayActivity.onViewClicked,
 * where the view id picks the action. The binder reference is stored but never read here.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainOrderPaySecondClickListener extends DebouncingOnClickListener {
  final MainOrderPayActivity$$ViewBinder binder;
  final MainOrderPayActivity  activity;  

  MainOrderPaySecondClickListener(MainOrderPayActivity$$ViewBinder binder, MainOrderPayActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
