/*
 * Debounced click listener for WebViewActivity's back row. Each accepted click goes to the
 * activity's onClick, where the view id picks the action.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewClickListener extends DebouncingOnClickListener {
  final WebViewActivity$$ViewBinder binder;
  final WebViewActivity activity;

  WebViewClickListener(WebViewActivity$$ViewBinder binder, WebViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
    @Override
  public void doClick(android.view.View view) {
    activity.onClick(view);
    return;
  }
}
