/*
 * Binds SplashActivity's start image and skip frame: bind looks up each required view by id and
 * casts it into the matching field, and unbind sets both fields to null. countdownBar is not bound
 * here; SplashActivity looks it up itself.
 */
package com.ixlelin.miaoba.ui.activity.start;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.app_start_image, "field 'appStartImage'");
    target.appStartImage = finder.castView(view, R.id.app_start_image, "field 'appStartImage'");
    view = finder.findRequiredView(source, R.id.app_start_skip_fram, "field 'appStartSkipFram'");
    target.appStartSkipFram = finder.castView(view, R.id.app_start_skip_fram, "field 'appStartSkipFram'");
  }

  @Override public void unbind(T target) {
    target.appStartImage = null;
    target.appStartSkipFram = null;
  }
}
