/*
 * Looks up the recommendation page's list and status views in the inflated layout and stores them
 * in its fields, then nulls them on unbind. Both ids must exist when bind runs, because each is
 * looked up as a required view.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class RecommentFragment$$ViewBinder<T extends RecommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    }

    @Override
    public void unbind(T target) {
        target.list = null;
        target.commonstatusview = null;
    }
}
