/*
 * A second debounced ButterKnife click binding for FeedUsActivity. It delegates to the same
 * onClick, which receives the clicked view.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedUsSecondClickListener extends DebouncingOnClickListener {
  final FeedUsActivity$$ViewBinder binder;
  final FeedUsActivity activity;

  FeedUsSecondClickListener(FeedUsActivity$$ViewBinder binder, FeedUsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
