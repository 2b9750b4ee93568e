/*
 * ButterKnife binding for CommentFragment: bind finds the list and commonstatusview views by id
 * and stores them in its fields; unbind sets both back to null.
 */
package com.ixlelin.miaoba.ui.fragment.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required, so a layout missing either id fails bind with an error naming the
        // field.
        view = finder.findRequiredView(source, R.id.list, "field \'list\'");
        target.list = finder.castView(view, R.id.list, "field \'list\'");

        view = finder.findRequiredView(source, R.id.commonstatusview, "field \'commonstatusview\'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field \'commonstatusview\'");

    }

    @Override
    public void unbind(T target) {
        target.list = null;
        target.commonstatusview = null;
    }
}
