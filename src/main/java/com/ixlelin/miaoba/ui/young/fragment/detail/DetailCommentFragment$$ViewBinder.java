/*
 * Binds the list, the SpringView and the linear container of the DetailCommentFragment layout by
 * id, casting each view to its field's type, and unbind nulls the same three fields. bind throws,
 * naming the field, when an id is missing or a view has another type. The fields listed in both
 * methods must stay in step.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class DetailCommentFragment$$ViewBinder<T extends DetailCommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
        target.springView = finder.castView(view, R.id.springview, "field 'springView'");
        view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
        target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    }

    @Override public void unbind(T target) {
        target.contentView = null;
        target.springView = null;
        target.linear = null;
    }
}
