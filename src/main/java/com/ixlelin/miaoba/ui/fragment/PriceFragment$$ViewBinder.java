/*
 * ButterKnife binder for PriceFragment that fills the search icon, pager, status-bar view and tab
 * strip fields, routes search clicks to target.onClick, and nulls the fields on unbind.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class PriceFragment$$ViewBinder<T extends PriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.price_serach, "field 'priceSerach' and method 'onClick'");
    target.priceSerach = finder.castView(view, R.id.price_serach, "field 'priceSerach'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
    // after the first, so a double tap opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
    target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // Plain View field, so no cast.
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  @Override public void unbind(T target) {
    target.priceSerach = null;
    target.idViewpager = null;
    target.fakeStatusBar = null;
    target.tabs = null;
  }
}
