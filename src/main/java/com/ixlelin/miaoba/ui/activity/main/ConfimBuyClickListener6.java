package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Wraps the activity's onClick in ButterKnife's debounce, so a second tap before it resets is
 * dropped.
 */
class ConfimBuyClickListener6 extends DebouncingOnClickListener
{
  final ConfimBuyActivity$$ViewBinder viewBinder;
  final ConfimBuyActivity target;

  ConfimBuyClickListener6(ConfimBuyActivity$$ViewBinder paramConfimBuyActivity$$ViewBinder, ConfimBuyActivity paramConfimBuyActivity)
  {
    this.viewBinder = paramConfimBuyActivity$$ViewBinder;
    this.target = paramConfimBuyActivity;
  }

  @Override
  public void doClick(View paramView)
  {
    // The tapped view is passed through, letting one activity handler tell the bound views apart.
    this.target.onClick(paramView);
  }
}
