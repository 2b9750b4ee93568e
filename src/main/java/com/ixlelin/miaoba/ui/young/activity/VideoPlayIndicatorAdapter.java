/*
 * Supplies the tab titles of VideoPlayActivity's MagicIndicator navigator from the static
 * tabTitles array. Each title is a ColorTransitionPagerTitleView that blends from light grey to
 * white as it becomes selected. Its click handler moves the pager to that tab and starts or stops
 * the recommend video.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class VideoPlayIndicatorAdapter extends CommonNavigatorAdapter {
  final VideoPlayActivity activity;
  
  VideoPlayIndicatorAdapter(VideoPlayActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public int getCount() {
    // A null array yields zero tabs instead of throwing, so titles can be set after the adapter is
    // attached.
    return (VideoPlayActivity.tabTitles == null) ? 0 : VideoPlayActivity.tabTitles.length;
  }
  
  @Override
  public IPagerIndicator getIndicator(Context context) {
    // Returning null means no indicator line is drawn under the titles.
    return null;
  }
  
  @Override
  public IPagerTitleView getTitleView(Context context, int index) {
    SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
    // The navigator asks for indices 0 to getCount() - 1, so the index always falls inside
    // tabTitles here.
    colorTransitionPagerTitleView.setText(VideoPlayActivity.tabTitles[index]);
    colorTransitionPagerTitleView.setTextSize(16.0F);
    colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#d1d1d1"));
    colorTransitionPagerTitleView.setSelectedColor(Color.WHITE);
    // Each title keeps its own index so a click can switch to the matching page.
    colorTransitionPagerTitleView.setOnClickListener(new VideoPlayTitleClickListener(this, index));
    return colorTransitionPagerTitleView;
  }
}
