/*
 * Routes each click on a SellActivity bound view, after ButterKnife drops rapid repeats, to
 * SellActivity.onViewClicked with the clicked view.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SellActivityClickListener2 extends DebouncingOnClickListener {
  final SellActivity$$ViewBinder binder;
  final SellActivity activity;

  SellActivityClickListener2(SellActivity$$ViewBinder binder, SellActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
