/*
 * Binds SingleVideoActivity's view pager and back container from the layout, gives the back view a
 * click listener, and clears both fields again in unbind.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class SingleVideoActivity$$ViewBinder<T extends SingleVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mViewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'mViewPager'"), R.id.id_viewpager, "field 'mViewPager'");
        View view;
        // The back view is looked up once and reused for both the field and the click listener.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new SingleVideoClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mViewPager = null;
        target.back = null;
    }
}
