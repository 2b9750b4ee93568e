/*
 * Tab-title click handler that moves VideoPlayActivity's pager to its index and starts or stops
 * the recommend video.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import com.ixlelin.miaoba.ui.young.fragment.RecommendFragment;

class VideoPlayTitleClickListener implements View.OnClickListener {
  final VideoPlayIndicatorAdapter adapter;
  
  final int index;
  
  VideoPlayTitleClickListener(VideoPlayIndicatorAdapter adapter, int index) {
    this.adapter = adapter;
    this.index = index;
  }
  
  @Override
  public void onClick(View view) {
    adapter.activity.mViewPager.setCurrentItem(index);
    // The same start and stop as in VideoPlayPageListener runs here directly. When setCurrentItem
    // also changes the page, the fragment can get the call twice, so videoStart and videoStop must
    // tolerate repeats.
    if (index == 1) {
      if (adapter.activity.fragmentAdapter.getItem(0) != null)
        ((RecommendFragment)adapter.activity.fragmentAdapter.getItem(0)).videoStop(); 
    } else if (index == 0 && adapter.activity.fragmentAdapter.getItem(0) != null) {
      ((RecommendFragment)adapter.activity.fragmentAdapter.getItem(0)).videoStart();
    } 
  }
}
