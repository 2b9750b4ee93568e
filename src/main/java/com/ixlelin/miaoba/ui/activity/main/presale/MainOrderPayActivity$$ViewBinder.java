/*
 * Connects MainOrderPayActivity to its layout. bind finds each required view by id and casts it
 * into the matching field on the target. It gives the close and confirm views click listeners,
 * each built from this binder and the target. unbind sets the same six fields back to null.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class MainOrderPayActivity$$ViewBinder<T extends MainOrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted text names the field in the error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.prebuy_close, "field 'prebuyClose' and method 'onViewClicked'");
    target.prebuyClose = finder.castView(view, R.id.prebuy_close, "field 'prebuyClose'");
    view.setOnClickListener(new MainOrderPayFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.no_enought, "field 'noEnought'");
    target.noEnought = finder.castView(view, R.id.no_enought, "field 'noEnought'");
    view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onViewClicked'");
    target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
    view.setOnClickListener(new MainOrderPaySecondClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the target's references to the views it took in bind.
    target.title = null;
    target.prebuyClose = null;
    target.money = null;
    target.num = null;
    target.noEnought = null;
    target.buyConfim = null;
  }
}
