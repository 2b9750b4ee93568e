/*
 * Binds KaQuanActivity's back row with a click listener, and binds the list and status view as
 * plain fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class KaQuanActivity$$ViewBinder<T extends KaQuanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new KaQuanClickListener(this, target));
        // contentView is the paging list that the activity hands to its presenter.
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    }

    @Override
    public void unbind(T target) {
        // Clears the three bound fields.
        target.llBackimg = null;
        target.contentView = null;
        target.commonstatusview = null;
    }
}
