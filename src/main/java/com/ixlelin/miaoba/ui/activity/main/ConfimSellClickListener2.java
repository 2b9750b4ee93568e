/*
 * Relays debounced clicks to ConfimSellActivity.onClick(View), passing the tapped view so the
 * activity's shared handler can tell which control fired.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfimSellClickListener2 extends DebouncingOnClickListener
{
  final ConfimSellActivity$$ViewBinder viewBinder;
  final ConfimSellActivity target;

  ConfimSellClickListener2(ConfimSellActivity$$ViewBinder viewBinder, ConfimSellActivity target)
  {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.onClick(view);
  }
}
