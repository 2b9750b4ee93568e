/*
 * Binds HaveStrokeActivity's back row with a click listener, and binds its two lists and status
 * view as plain fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class HaveStrokeActivity$$ViewBinder<T extends HaveStrokeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new HaveStrokeClickListener(this, target));
        // Both lists are ListViewForScrollView, which is bound by the same cast as any view.
        view = finder.findRequiredView(source, R.id.group_list, "field 'groupListView'");
        target.groupListView = finder.castView(view, R.id.group_list, "field 'groupListView'");
        view = finder.findRequiredView(source, R.id.code_list, "field 'codeListView'");
        target.codeListView = finder.castView(view, R.id.code_list, "field 'codeListView'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    }

    @Override
    public void unbind(T target) {
        // Clears the four fields bound above.
        target.llBackimg = null;
        target.groupListView = null;
        target.codeListView = null;
        target.commonstatusview = null;
    }
}
