/*
 * Debounced click listener that passes the clicked view on to PreOrderPayActivity.onViewClicked,
 * which decides by view id. The binder reference is held but not read here.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreOrderPaySecondClickListener extends DebouncingOnClickListener {
  final PreOrderPayActivity$$ViewBinder binder;
  final PreOrderPayActivity  activity;  

  PreOrderPaySecondClickListener(PreOrderPayActivity$$ViewBinder binder, PreOrderPayActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
