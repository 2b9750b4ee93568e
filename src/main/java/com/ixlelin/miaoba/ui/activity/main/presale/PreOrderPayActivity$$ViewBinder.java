/*
 * Connects PreOrderPayActivity to its layout. bind finds ten required views by id and casts each
 * into the same-named field on the target. It attaches click listeners, each built from this
 * binder and the target, to the close, decrement, increment and confirm views. The time view goes
 * into the target's EditText field, so a view of an incompatible type under that id fails the
 * cast. unbind nulls all ten fields.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class PreOrderPayActivity$$ViewBinder<T extends PreOrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails, naming the quoted field, if the layout lacks the id.
    // Descriptions that mention onViewClicked mark the views that also get a listener.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.prebuy_close, "field 'prebuyClose' and method 'onViewClicked'");
    target.prebuyClose = finder.castView(view, R.id.prebuy_close, "field 'prebuyClose'");
    view.setOnClickListener(new PreOrderPayFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onViewClicked'");
    target.timeReduce = finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
    view.setOnClickListener(new PreOrderPaySecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onViewClicked'");
    target.timeAdd = finder.castView(view, R.id.time_add, "field 'timeAdd'");
    view.setOnClickListener(new PreOrderPayThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.no_enought, "field 'noEnought'");
    target.noEnought = finder.castView(view, R.id.no_enought, "field 'noEnought'");
    view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onViewClicked'");
    target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
    view.setOnClickListener(new PreOrderPayFourthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'");
    target.confirmLl = finder.castView(view, R.id.confirm_ll, "field 'confirmLl'");
    // The activity loads an image into headImg from its head extra.
    view = finder.findRequiredView(source, R.id.headImg, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.headImg, "field 'headImg'");
  }

  @Override
  public void unbind(T target) {
    // Releases every view reference the target took in bind.
    target.title = null;
    target.prebuyClose = null;
    target.timeReduce = null;
    target.time = null;
    target.timeAdd = null;
    target.total = null;
    target.noEnought = null;
    target.buyConfim = null;
    target.confirmLl = null;
    target.headImg = null;
  }
}
