/*
 * Page-change listener for DoWhatActivity's banner that decides whether the video play button is
 * shown.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.support.v4.view.ViewPager;
import android.view.View;

class ConfirmBackimgClickListener implements ViewPager.OnPageChangeListener {
   final DetailsBackClickListener parent;

   ConfirmBackimgClickListener(DetailsBackClickListener parent) {
      this.parent = parent;
   }

   public void onPageScrollStateChanged(int state) {
   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   /**
    * The button is visible only when detail has a non-empty video URL and the selected position is
    * 1. With no video URL it stays GONE on every page.
    */
   public void onPageSelected(int position) {
      if(this.parent.activity.detail.getVedioUrl() != null && !"".equals(this.parent.activity.detail.getVedioUrl()) && position == 1) {
         this.parent.activity.videoPlay.setVisibility(View.VISIBLE);
      } else {
         this.parent.activity.videoPlay.setVisibility(View.GONE);
      }

   }
}
