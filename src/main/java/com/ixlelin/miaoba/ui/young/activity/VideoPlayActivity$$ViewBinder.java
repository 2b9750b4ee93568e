/*
 * Looks up the three views of the video screen in the ButterKnife source, casts each to its field
 * type and stores it on the target activity, then clears those fields on unbind. Only the back
 * view gets a click listener.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoPlayActivity$$ViewBinder<T extends VideoPlayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.id_viewpager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.id_viewpager, "field 'mViewPager'");
        // The description names onViewClicked as the click method that the listener below stands
        // for, and findRequiredView reports this text if the id is missing.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new VideoPlayClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.main_indicator, "field 'magicIndicator'");
        target.magicIndicator = (MagicIndicator) finder.castView(view, R.id.main_indicator, "field 'magicIndicator'");
    }

    @Override
    public void unbind(T target) {

        target.mViewPager = null;
        target.back = null;
        target.magicIndicator = null;
    }
}
