/*
 * Connects a VideoCommonFragment's three view fields to views found by id in its inflated layout.
 * bind finds each view, casts it to the field's type and stores it. unbind sets the same fields
 * back to null so the fragment no longer holds the views.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class VideoCommonFragment$$ViewBinder<T extends VideoCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the field if the id is absent, so binding stops at
    // the first missing view.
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
