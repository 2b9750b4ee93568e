/*
 * Shows the video-play overlay only while the banner is on page 1 of an item that has a non-empty
 * video URL. On every other page, or when the URL is null or empty, the overlay is hidden. Scroll
 * and scroll-state callbacks do nothing.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixlelin.miaoba.ui.model.DoWhatDetailBean;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    private final DetailCallback outer;
    private final DoWhatDetailBean bean;

    BannerPageChangeListener(DetailCallback callback, DoWhatDetailBean bean) {
        this.outer = callback;
        this.bean = bean;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (bean.getOBJECT().getVedioUrl() != null && !"".equals(bean.getOBJECT().getVedioUrl()) && position == 1) {
            outer.activity.videoPlay.setVisibility(View.VISIBLE);
        } else {
            outer.activity.videoPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
