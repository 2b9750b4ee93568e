/*
 * Binds the back arrow of a TodayHaveActivity, or a subclass of it, to an ActivityClickListener.
 * findRequiredView throws if the layout has no R.id.back.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlelin.miaoba.R;

public class TodayHaveActivity$$ViewBinder<T extends TodayHaveActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new ActivityClickListener(this, target));
  }

  /**
   * Nothing is released, because bind keeps no view in the target.
   */
  @Override public void unbind(T target) {
  }
}
