/*
 * Binds the back button, title, list, SpringView and container of a YoungDynListActivity. Only the
 * back button gets a click listener, and it calls the activity's no-argument onViewClicked().
 * unbind clears the same five fields.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class YoungDynListActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.young.activity.YoungDynListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails with this field description if R.id.back is absent. Its click goes through a
    // debouncing listener that ignores repeated clicks until its reset runs.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    // linear is the container the activity later injects its StateView into.
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.name = null;
    target.contentView = null;
    target.springView = null;
    target.linear = null;
  }
}
