/*
 * ButterKnife binder that fills ChatFragment's four view fields from the layout and clears them
 * again on unbind.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, quoting the given text in the error, so a
    // layout without any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.mainView = finder.castView(view, R.id.main_view, "field 'mainView'");
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // The field is a plain View, so no cast is needed.
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
  }

  @Override public void unbind(T target) {
    target.contentView = null;
    target.mainView = null;
    target.fakeStatusBar = null;
    target.linear = null;
  }
}
