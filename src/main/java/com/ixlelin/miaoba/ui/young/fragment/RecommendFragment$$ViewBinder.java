/*
 * Binds the two view fields of RecommendFragment by looking up linear and recycler_view in the
 * inflated source and casting them to their field types. unbind clears both. A missing id fails
 * with a message that names the field.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.linear = null;
    target.mRecyclerView = null;
  }
}
