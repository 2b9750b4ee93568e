/*
 * Keeps the potential detail activity in step with its pager. When a page is selected it records
 * the position and plays that page's enter animation. It then fades the background from half to
 * full opacity over 300 ms while swapping in a blurred, cross-faded copy of the entry's image, and
 * finally refreshes the indicator.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderManager;
import com.ixlelin.miaoba.utils.imageloder.ImageLoaderOptions;

class PotentialPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
  final PotentialDetailActivity activity;

  PotentialPageChangeListener(PotentialDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    // pos is read elsewhere, such as by the share customizer, to pick the current entry from
    // mDatas; fragments and mDatas must share the same order.
    activity.pos = position;
    activity.fragments.get(position).startEnterAnimation();
    ObjectAnimator bgAnimator = ObjectAnimator.ofFloat(activity.background, "alpha", 0.5f, 1.0f);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(bgAnimator);
    animatorSet.setDuration(300);
    animatorSet.start();
    ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(activity.background,
            AppConfig.imageBaseUrl+activity.mDatas.get(position).getImageUrl())
            .blurImage(true)
            .isCrossFade(true)
            .build());
    activity.updateIndicator();
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
