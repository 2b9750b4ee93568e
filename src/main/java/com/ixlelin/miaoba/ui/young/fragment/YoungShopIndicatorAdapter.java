/*
 * Supplies the tab titles and underline indicator for YoungShopFragment's MagicIndicator
 * navigator, one tab per entry in AppConfig.tabNames. Each title view gets a
 * YoungShopTitleClickListener holding its index, which moves the fragment's ViewPager to that page
 * when tapped.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.ixlelin.miaoba.net.AppConfig;
import com.ixlelin.miaoba.ui.young.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class YoungShopIndicatorAdapter extends CommonNavigatorAdapter {
    final YoungShopFragment fragment;

    YoungShopIndicatorAdapter(YoungShopFragment youngShopFragment) {
        this.fragment = youngShopFragment;
    }

    @Override
    public int getCount() {
        // A null tabNames yields no tabs instead of throwing; getTitleView reads the same array by
        // index.
        return AppConfig.tabNames == null ? 0 : AppConfig.tabNames.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // ScaleTransitionPagerTitleView is used as a SimplePagerTitleView, so the normal and
        // selected colors set below apply to it.
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(AppConfig.tabNames[index]);
        simplePagerTitleView.setTextSize(15.0f);
        simplePagerTitleView.setNormalColor(Color.parseColor("#252934"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#0076ff"));
        simplePagerTitleView.setOnClickListener(new YoungShopTitleClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line the fixed width set by setLineWidth instead of the title's
        // width; all sizes are converted from dp to pixels with UIUtil.dip2px.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setYOffset(UIUtil.dip2px(context, 37.0d));
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
        indicator.setLineWidth(UIUtil.dip2px(context, 15.0d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1.0d));
        // Different start and end interpolators let the line's two ends move at different rates
        // while it slides between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#eb6100"));
        return indicator;
    }
}
