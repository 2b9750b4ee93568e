/*
 * Debounced click listener that passes the clicked view to MainOrderPayActivity.onViewClicked,
 * which chooses the action by view id. The binder reference is held but not read here.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainOrderPayFirstClickListener extends DebouncingOnClickListener {
  final MainOrderPayActivity$$ViewBinder binder;
  final MainOrderPayActivity  activity;  

  MainOrderPayFirstClickListener(MainOrderPayActivity$$ViewBinder binder, MainOrderPayActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
