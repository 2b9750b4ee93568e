/*
 * Binds the three view fields of MoreFragment. It looks up content_view, springview and linear in
 * the inflated source and casts each one to its field's declared type, so content_view must be a
 * GridView. unbind clears the same fields. A missing id fails with a message that names the field.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class MoreFragment$$ViewBinder<T extends MoreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
  }

  @Override
  public void unbind(T target) {
    target.contentView = null;
    target.springView = null;
    target.linear = null;
  }
}
