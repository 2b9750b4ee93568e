/*
 * Second ButterKnife debounced click handler of VideoAllActivity; like the first, it hands the
 * clicked view to onViewClicked and only keeps the binder.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoAllSecondClickListener extends DebouncingOnClickListener {
  final VideoAllActivity$$ViewBinder binder;
  
  final VideoAllActivity target;
  
  VideoAllSecondClickListener(VideoAllActivity$$ViewBinder binder, VideoAllActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
