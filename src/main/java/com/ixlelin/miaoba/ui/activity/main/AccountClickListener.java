/*
 * Routes debounced clicks from a bound view to AccountActivity.onClick(). That method takes no
 * argument, so the clicked view itself is not passed on to the activity.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener extends DebouncingOnClickListener {
  final AccountActivity$$ViewBinder binder;
  final AccountActivity activity;

  AccountClickListener(AccountActivity$$ViewBinder viewBinder, AccountActivity accountActivity) {
    super();
    binder = viewBinder;
    activity = accountActivity;
  }

  public void doClick(View view)
  {
    activity.onClick();
    
  }
}
