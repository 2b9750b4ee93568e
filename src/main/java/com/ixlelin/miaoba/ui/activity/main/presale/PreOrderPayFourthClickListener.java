/*
 * Debounced click listener that routes the clicked view to PreOrderPayActivity.onViewClicked,
 * where the view id selects the action. The binder reference is stored without being read here.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreOrderPayFourthClickListener extends DebouncingOnClickListener {
  final PreOrderPayActivity$$ViewBinder binder;
  final PreOrderPayActivity  activity;  

  PreOrderPayFourthClickListener(PreOrderPayActivity$$ViewBinder binder, PreOrderPayActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
