/*
 * Supplies MagicIndicator's CommonNavigator with one colour-changing title per entry of
 * AppConfig.columnNames and a fixed-width blue line indicator. Each title carries a
 * TabClickListener holding its position, which moves the activity's ViewPager to the page at that
 * index.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.net.AppConfig;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class YoungDetailTitleAdapter extends CommonNavigatorAdapter {
    final YoungDetailActivity activity;

    YoungDetailTitleAdapter(YoungDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null column list yields zero tabs instead of an exception. getTitleView indexes the
        // array directly, so it relies on i staying below getCount().
        return AppConfig.columnNames == null ? 0 : AppConfig.columnNames.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(AppConfig.columnNames[i]);
        colorTransitionPagerTitleView.setTextSize(13);
        // The title's text colour shifts between these two colours as paging moves it to and from
        // the selected position.
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#252934"));
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#007aff"));
        colorTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, i));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 25dp width set below rather than the title's
        // width. dip2px turns dp into pixels for the screen density.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        // Accelerating the start and decelerating the end let the line's two edges move at
        // different speeds, so it stretches and then shrinks while sliding between tabs.
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(activity.getResources().getColor(R.color.blue));
        return linePagerIndicator;
    }
}
