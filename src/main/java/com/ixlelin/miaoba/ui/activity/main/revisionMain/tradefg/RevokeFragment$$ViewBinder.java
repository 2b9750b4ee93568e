/*
 * Butterknife binder for RevokeFragment. bind fetches the required list and status views by id and
 * assigns them to the fragment's fields, failing with the quoted field name if either id is
 * absent. unbind clears both fields. Listeners are attached in RevokeFragment.initView, not here.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class RevokeFragment$$ViewBinder<T extends RevokeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = (View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    }

    @Override
    public void unbind(T target) {
        target.contentView = null;
        target.commonstatusview = null;
    }
}
