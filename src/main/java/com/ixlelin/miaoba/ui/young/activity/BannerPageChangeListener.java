/*
 * Shows the activity's video play button only while banner page 1 is selected and the goods has a
 * non-empty video path; every other page hides it.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixlelin.miaoba.ui.young.model.GoodsModel;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final GoodsDetailCallback parent;
    final GoodsModel model;

    BannerPageChangeListener(GoodsDetailCallback goodsDetailCallback, GoodsModel goodsModel) {
        parent = goodsDetailCallback;
        model = goodsModel;
    }

    /**
     * Scroll state and offsets play no part here; only the selected page matters.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        if (model.getOBJECT().getVedioUrl() == null || "".equals(model.getOBJECT().getVedioUrl()) || i != 1) {
            parent.activity.videoPlay.setVisibility(View.GONE);
        } else {
            parent.activity.videoPlay.setVisibility(View.VISIBLE);
        }
    }
}
