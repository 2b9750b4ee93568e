/*
 * Forwards debounced clicks on the view it is attached to into InformationWebViewActivity.onClick,
 * which picks the action from the clicked view's id.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationClickListener extends DebouncingOnClickListener {
  final InformationWebViewActivity$$ViewBinder binder;
  final InformationWebViewActivity activity;

  InformationClickListener(InformationWebViewActivity$$ViewBinder binder, InformationWebViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
    @Override
  public void doClick(android.view.View view) {
    // Only clicks that the debouncing base class lets through reach this call.
    activity.onClick(view);
    return;
  }
}
