/*
 * Finds the tab view pager and the radio group of the main screen, casts them to their field types
 * and stores them on the target activity. unbind sets both fields back to null, so the activity no
 * longer holds the views.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.NoScrollViewPager;

public class YoungActivity$$ViewBinder<T extends YoungActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.main_viewpager, "field 'mainViewpager'");
        target.mainViewpager = (NoScrollViewPager) finder.castView(view, R.id.main_viewpager, "field 'mainViewpager'");
        view = (View) finder.findRequiredView(source, R.id.main_rgp, "field 'mainRgp'");
        target.mainRgp = (RadioGroup) finder.castView(view, R.id.main_rgp, "field 'mainRgp'");
    }

    @Override
    public void unbind(T target) {

        target.mainViewpager = null;
        target.mainRgp = null;
    }
}
