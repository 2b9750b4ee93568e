/*
 * A second debounced forwarder for a NewsWebViewActivity view; it also calls the activity's
 * onClick.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsClickListenerAlt extends DebouncingOnClickListener {
  final NewsWebViewActivity$$ViewBinder binder;
  final NewsWebViewActivity activity;

  NewsClickListenerAlt(NewsWebViewActivity$$ViewBinder binder, NewsWebViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
    @Override
  public void doClick(android.view.View view) {
    // The activity tells the views apart only by id.
    activity.onClick(view);
    return;
  }
}
