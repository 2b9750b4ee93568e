/*
 * Binds GuideFourFragment's guideOpen field to the guide_open view and attaches a
 * GuideFourClickListener to it; unbind clears the field again. findRequiredView throws when the
 * layout lacks guide_open.
 */
package com.ixlelin.miaoba.ui.fragment.guide;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class GuideFourFragment$$ViewBinder<T extends GuideFourFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.guide_open, "field 'guideOpen' and method 'onClick'");
        target.guideOpen = finder.castView(view, R.id.guide_open, "field 'guideOpen'");
        view.setOnClickListener(new GuideFourClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.guideOpen = null;
    }
}
