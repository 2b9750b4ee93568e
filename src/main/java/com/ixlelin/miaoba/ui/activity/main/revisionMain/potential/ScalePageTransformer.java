/*
 * Scales and shifts pager pages by how far each page's center sits from the pager's visible
 * center, so side pages shrink and are pulled inward toward the current one.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer{
    private ViewPager viewPager;
    private int offsetPx;

    public ScalePageTransformer(Context context) {
        // 180 dp converted to pixels and rounded, so a density of 2 gives 360.
        this.offsetPx = this.dpToPx(context, 180.0F);
    }

    public void transformPage(View page, float position) {
        if(this.viewPager == null) {
            // The pager is cached from the first page's parent, which must be a ViewPager.
            this.viewPager = (ViewPager)page.getParent();
        }

        float pagerCenter = (float)(this.viewPager.getScrollX() + this.viewPager.getMeasuredWidth() / 2);
        float pageCenter = (float)(page.getLeft() + page.getMeasuredWidth() / 2);
        float distanceX = pageCenter - pagerCenter;
        float pageDistance = (float)this.viewPager.getMeasuredWidth();
        // One full pager width to the right gives ratio 0.38 and scale 0.62, and with a 360 px
        // offset a translation of about -137 px.
        float ratio = distanceX * 0.38F / pageDistance;
        float scaleXY = 1.0F - Math.abs(ratio);
        // Scale stays positive only within about 2.6 pager widths of the center; pages farther out
        // keep whatever transform they last had.
        if(scaleXY > 0.0F) {
            page.setScaleX(scaleXY);
            page.setScaleY(scaleXY);
            page.setTranslationX((float)(-this.offsetPx) * ratio);
        }

    }

    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5F);
    }
}
