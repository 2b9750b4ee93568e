/*
 * Forwards debounced clicks on its bound view to NewsWebViewActivity.onClick, which branches on
 * the view id.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsClickListener extends DebouncingOnClickListener {
  final NewsWebViewActivity$$ViewBinder binder;
  final NewsWebViewActivity activity;

  NewsClickListener(NewsWebViewActivity$$ViewBinder binder, NewsWebViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
    @Override
  public void doClick(android.view.View view) {
    // Clicks that come too soon after an earlier one never reach here.
    activity.onClick(view);
    return;
  }
}
