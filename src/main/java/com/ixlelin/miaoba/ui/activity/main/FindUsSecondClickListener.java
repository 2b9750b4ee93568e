/*
 * Same forwarding as FindUsClickListener: a debounced click on its bound view reaches
 * FindUsActivity.onClick together with that view.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindUsSecondClickListener extends DebouncingOnClickListener {
  final FindUsActivity$$ViewBinder binder;
  final FindUsActivity activity;

  FindUsSecondClickListener(FindUsActivity$$ViewBinder viewBinder, FindUsActivity findUsActivity) {
    super();
    binder = viewBinder;
    activity = findUsActivity;
  }

  public void doClick(View view)
  {
    activity.onClick(view);
  }
}
