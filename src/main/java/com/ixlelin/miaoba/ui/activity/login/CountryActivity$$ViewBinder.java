/*
 * Wires CountryActivity's three views to its fields on bind and clears them on unbind. bind looks
 * up each id in source, casts it to the field's type and attaches a CountryClickListener to the
 * back container. unbind nulls every field it set.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class CountryActivity$$ViewBinder<T extends CountryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description text when the id is absent from source.
    view = finder.findRequiredView(source, R.id.route_mude_text, "field 'routeMudeText'");
    target.routeMudeText = finder.castView(view, R.id.route_mude_text, "field 'routeMudeText'");
    view = finder.findRequiredView(source, R.id.city_listview, "field 'cityListview'");
    target.cityListview = finder.castView(view, R.id.city_listview, "field 'cityListview'");
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(
      new CountryClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.routeMudeText = null;
    target.cityListview = null;
    target.llBackimg = null;
  }
}
