/*
 * Keeps PriceFragment in step with its ViewPager when a page is selected. It records whether page
 * 0, the optional page, is shown. It refreshes that page and calls b_2.H with a per-tab key for
 * positions 0 through 5. The scroll callbacks do nothing.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.support.v4.view.ViewPager;

import com.c.a.b_2;
import com.ixlelin.miaoba.ui.fragment.price.OptionalFragment;

class PricePageChangeListener  implements ViewPager.OnPageChangeListener {
    final PriceFragment  priceFragment;

    PricePageChangeListener(PriceFragment  priceFragment) {
        this.priceFragment = priceFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        priceFragment.optionalSelected = position == 0;
        if (position == 0) {
            // Unlike PriceHandler, this checks the type first. A page 0 that is not an
            // OptionalFragment skips both the refresh and the b_2.H call.
            if ( priceFragment.pagerAdapter.getItem(0) != null
                    &&  priceFragment.pagerAdapter.getItem(0) instanceof OptionalFragment) {
                ((OptionalFragment)  priceFragment.pagerAdapter.getItem(0)).refresh();
                b_2.H( priceFragment.getContext(), "PriceOptional");
            }
        }
        if (position == 1) {
            b_2.H( priceFragment.getContext(), "PriceAll");
        }
        if (position == 2) {
            b_2.H( priceFragment.getContext(), "PriceLeader");
        }
        if (position == 3) {
            b_2.H( priceFragment.getContext(), "PriceChuangye");
        }
        if (position == 4) {
            b_2.H( priceFragment.getContext(), "PriceNetHot");
        }
        // Positions above 5 set optionalSelected to false and make no call.
        if (position == 5) {
            b_2.H( priceFragment.getContext(), "PriceNiu");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
