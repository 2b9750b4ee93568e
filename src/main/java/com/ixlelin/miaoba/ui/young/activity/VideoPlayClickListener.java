/*
 * ButterKnife debounced click handler for VideoPlayActivity that calls the no-argument
 * onViewClicked, so which view was clicked is not passed on.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoPlayClickListener extends DebouncingOnClickListener {
  final VideoPlayActivity$$ViewBinder binder;
  
  final VideoPlayActivity target;
  
  VideoPlayClickListener(VideoPlayActivity$$ViewBinder binder, VideoPlayActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked();
  }
}
