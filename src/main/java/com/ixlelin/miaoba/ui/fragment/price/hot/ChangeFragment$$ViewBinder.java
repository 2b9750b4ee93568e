/*
 * Connects ChangeFragment's two view fields to views found by id. bind looks up the linear
 * container and the horizontal scroller in the source and assigns them, and unbind clears both
 * fields to null.
 */
package com.ixlelin.miaoba.ui.fragment.price.hot;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class ChangeFragment$$ViewBinder<T extends ChangeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, findRequiredView fails and names the quoted field; castView fails if
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.hot_fragment_linear, "field 'hotFragmentLinear'");
    target.hotFragmentLinear = finder.castView(view, R.id.hot_fragment_linear, "field 'hotFragmentLinear'");
    view = finder.findRequiredView(source, R.id.hot_fragment_hscroll, "field 'hotFragmentHscroll'");
    target.hotFragmentHscroll = finder.castView(view, R.id.hot_fragment_hscroll, "field 'hotFragmentHscroll'");
  }

  @Override public void unbind(T target) {
    target.hotFragmentLinear = null;
    target.hotFragmentHscroll = null;
  }
}
