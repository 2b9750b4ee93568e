/*
 * Keeps the detail tab row in step with the pager. On each page change it resizes the pager for
 * that page, checks the matching radio button and passes a page-specific string to b_2.H for pages
 * 0 to 3.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.c.a.b_2;

class DetailPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final DetailsActivity detailsActivity;

    DetailPageChangeListener(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // The page index is used directly as the radio child index, so the group must have a
        // button for every page.
        detailsActivity.idViewpager.resetHeight(position);
        ((RadioButton) detailsActivity.detailGroup.getChildAt(position)).setChecked(true);
        if (position == 0) {
            b_2.H(detailsActivity.mContext, "DetailLunTang");
        }
        if (position == 1) {
            b_2.H(detailsActivity.mContext, "DetailJianJie");
        }

        if (position == 2) {
            b_2.H(detailsActivity.mContext, "DetailXinweng");
        }

        if (position == 3) {
            b_2.H(detailsActivity.mContext, "DetailGongGao");
        }
    }
}
