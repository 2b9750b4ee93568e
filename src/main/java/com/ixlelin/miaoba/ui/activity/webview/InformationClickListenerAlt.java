/*
 * A second debounced forwarder for an InformationWebViewActivity view; like
 * InformationClickListener, it ends in the activity's onClick.
 */
package com.ixlelin.miaoba.ui.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InformationClickListenerAlt extends DebouncingOnClickListener {
  final InformationWebViewActivity$$ViewBinder binder;
  final InformationWebViewActivity activity;

  InformationClickListenerAlt(InformationWebViewActivity$$ViewBinder binder, InformationWebViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }
    @Override
  public void doClick(android.view.View view) {
    // The shared onClick tells this view apart from the others only by its id.
    activity.onClick(view);
    return;
  }
}
