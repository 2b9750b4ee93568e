/*
 * Binds SecondDetailActivity's view fields by id and wires its back, share and buy views to
 * debounced listeners that all call onViewClicked. bind must run before the activity reads these
 * fields, and unbind nulls the same nine fields.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class SecondDetailActivity$$ViewBinder<T extends SecondDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so each id
    // here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new SecondDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.position_view, "field 'positionView'");
    // positionView is stored as a plain View, so no cast is needed.
    target.positionView = view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view.setOnClickListener(new SecondDetailShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.name, "field 'name_txt'");
    target.name_txt = finder.castView(view, R.id.name, "field 'name_txt'");
    view = finder.findRequiredView(source, R.id.price, "field 'price_txt'");
    target.price_txt = finder.castView(view, R.id.price, "field 'price_txt'");
    view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
    view.setOnClickListener(new SecondDetailBuyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.linear, "field 'mView'");
    // mView is the container that DetailRequestCallback appends content rows to.
    target.mView = finder.castView(view, R.id.linear, "field 'mView'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.llBackimg = null;
    target.positionView = null;
    target.title = null;
    target.llShare = null;
    target.name_txt = null;
    target.price_txt = null;
    target.buy = null;
    target.mView = null;
  }
}
