/*
 * Binds ForgetActivity's title text and back container to its fields and attaches a
 * ForgetClickListener to the back container; unbind nulls both fields so the activity drops its
 * view references.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    // The description names both a field and onClick because this one view gets a field and a
    // listener.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(
      new ForgetClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.llBackimg = null;
  }
}
