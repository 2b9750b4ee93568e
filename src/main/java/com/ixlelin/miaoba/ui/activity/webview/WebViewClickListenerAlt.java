/*
 * Debounced click listener for WebViewActivity's share row. Each click that passes the debounce
 * calls the activity's onClick, which starts sharing for that id.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewClickListenerAlt extends DebouncingOnClickListener {
  final WebViewActivity$$ViewBinder binder;
  final WebViewActivity activity;

  WebViewClickListenerAlt(WebViewActivity$$ViewBinder binder, WebViewActivity activity) {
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
