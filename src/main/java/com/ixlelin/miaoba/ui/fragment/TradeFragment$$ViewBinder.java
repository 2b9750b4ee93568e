/*
 * ButterKnife binder that fills TradeFragment's pager, radio group and status-bar fields, fails at
 * bind time if any id is missing, and nulls the fields on unbind.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class TradeFragment$$ViewBinder<T extends TradeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
    target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    // Cast to RadioGroup, the field's declared type.
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
  }

  @Override public void unbind(T target) {
    target.idViewpager = null;
    target.group = null;
    target.fakeStatusBar = null;
  }
}
