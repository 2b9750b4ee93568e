/*
 * Keeps the recommend video in the first page of VideoPlayActivity's pager in step with swipes
 * between pages.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.support.v4.view.ViewPager;

import com.ixlelin.miaoba.ui.young.fragment.RecommendFragment;

class VideoPlayPageListener extends ViewPager.SimpleOnPageChangeListener {
  final VideoPlayActivity activity;
  
  VideoPlayPageListener(VideoPlayActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onPageSelected(int position) {
    // the video in the first page only plays while that page is shown
    if (position == 1) {
      // Page 1 stops the video and page 0 restarts it; other positions change nothing. getItem(0)
      // is cast to RecommendFragment, so a different first page would throw ClassCastException.
      if (activity.fragmentAdapter.getItem(0) != null)
        ((RecommendFragment)activity.fragmentAdapter.getItem(0)).videoStop(); 
    } else if (position == 0 && activity.fragmentAdapter.getItem(0) != null) {
      ((RecommendFragment)activity.fragmentAdapter.getItem(0)).videoStart();
    } 
  }
}
