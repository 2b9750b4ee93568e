/*
 * ButterKnife view binder for MainActivity: bind finds the view pager and the radio group by id
 * and casts each into the activity's matching field, failing if either view is absent from the
 * layout.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.main_viewpager, "field 'main_viewPager'");
        target.main_viewPager = finder.castView(view, R.id.main_viewpager, "field 'main_viewPager'");
        view = finder.findRequiredView(source, R.id.main_rgp, "field 'rgp'");
        target.rgp = finder.castView(view, R.id.main_rgp, "field 'rgp'");
    }

    /**
     * Clears both fields so the activity no longer refers to its views once unbound.
     */
    @Override public void unbind(T target) {
        target.main_viewPager = null;
        target.rgp = null;
    }
}
