/*
 * Page-change listener for YMainFragment whose three callbacks are all empty, so registering it
 * leaves paging unchanged; the held fragment is never read.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.support.v4.view.ViewPager;

class YMainPageChangeListener implements ViewPager.OnPageChangeListener {
    final YMainFragment fragment;

    YMainPageChangeListener(YMainFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
