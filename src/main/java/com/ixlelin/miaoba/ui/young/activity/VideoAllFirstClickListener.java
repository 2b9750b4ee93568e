/*
 * ButterKnife debounced click handler that passes the clicked view on to
 * VideoAllActivity.onViewClicked, so the view decides the action there; the binder is only stored.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoAllFirstClickListener extends DebouncingOnClickListener {
  final VideoAllActivity$$ViewBinder binder;
  
  final VideoAllActivity target;
  
  VideoAllFirstClickListener(VideoAllActivity$$ViewBinder binder, VideoAllActivity target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
