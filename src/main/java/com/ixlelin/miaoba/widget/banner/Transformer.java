package com.ixlelin.miaoba.widget.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page animations of the banner.
 */
public abstract class Transformer implements ViewPager.PageTransformer {

    /** Plain sliding. */
    public static final Transformer Default = new Transformer() {
        @Override
        public void transformPage(View page, float position) {
            page.setScaleX(1f);
        }
    };

    /** Pages fold in and out like an accordion. */
    public static final Transformer Accordion = new Transformer() {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(position < 0 ? 1f + position : 1f - position);
        }
    };
}
