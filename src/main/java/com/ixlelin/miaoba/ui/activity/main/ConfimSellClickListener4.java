/*
 * Relays debounced clicks to ConfimSellActivity's no-argument onClick(), dropping the clicked
 * view, so the handler cannot tell which view fired it.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfimSellClickListener4 extends DebouncingOnClickListener
{
  final ConfimSellActivity$$ViewBinder viewBinder;
  final ConfimSellActivity target;

  ConfimSellClickListener4(ConfimSellActivity$$ViewBinder viewBinder, ConfimSellActivity target)
  {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override
  public void doClick(View view)
  {
    this.target.onClick();
  }
}
