/*
 * Connects each view field of YoungOrderPayActivity to its view in the layout and attaches click
 * listeners to the four views that react to taps. bind works in one pass: findRequiredView looks
 * up an id in source, castView converts it to the field's type, and the result is stored on
 * target. The single local view is reused for every lookup, so each setOnClickListener has to come
 * right after the lookup of its own view. unbind clears the same nineteen fields that bind fills.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class YoungOrderPayActivity$$ViewBinder<T extends YoungOrderPayActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only feeds the error message ButterKnife raises when the id is
    // missing from the layout, so a required view never comes back as null.
    view = finder.findRequiredView(source, R.id.title, "field 'title_txt'");
    target.title_txt = finder.castView(view, R.id.title, "field 'title_txt'");
    // prebuy_close fills a field and also gets a listener, which is why its description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.prebuy_close, "field 'prebuyClose' and method 'onViewClicked'");
    target.prebuyClose = finder.castView(view, R.id.prebuy_close, "field 'prebuyClose'");
    // This must run before view is reassigned on the next line, or the listener would land on the
    // time view.
    view.setOnClickListener(new OrderPayClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.time_linear, "field 'timeLinear'");
    target.timeLinear = finder.castView(view, R.id.time_linear, "field 'timeLinear'");
    view = finder.findRequiredView(source, R.id.value_txt, "field 'valueTxt'");
    target.valueTxt = finder.castView(view, R.id.value_txt, "field 'valueTxt'");
    view = finder.findRequiredView(source, R.id.nessy_recharge, "field 'nessyRecharge'");
    target.nessyRecharge = finder.castView(view, R.id.nessy_recharge, "field 'nessyRecharge'");
    view = finder.findRequiredView(source, R.id.value_linear, "field 'valueLinear'");
    target.valueLinear = finder.castView(view, R.id.value_linear, "field 'valueLinear'");
    // The price id is stored in phone_ed, and the activity writes the user's phone number into it.
    view = finder.findRequiredView(source, R.id.price, "field 'phone_ed'");
    target.phone_ed = finder.castView(view, R.id.price, "field 'phone_ed'");
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = finder.castView(view, R.id.note, "field 'note'");
    view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
    target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
    // The second listener goes on tv_fenxiang while view still holds that view.
    view.setOnClickListener(new OrderPayClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.order_rule, "field 'orderRule'");
    target.orderRule = finder.castView(view, R.id.order_rule, "field 'orderRule'");
    view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim'");
    target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
    view = finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'");
    target.confirmLl = finder.castView(view, R.id.confirm_ll, "field 'confirmLl'");
    view = finder.findRequiredView(source, R.id.headImg, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.headImg, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onViewClicked'");
    target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
    // The third listener goes on pay_backimg, set before the lookup of PayEditText_pay replaces
    // view.
    view.setOnClickListener(new OrderPayClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'");
    target.payEditText = finder.castView(view, R.id.PayEditText_pay, "field 'payEditText'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    // The fourth listener goes on forget_password, which is the last clickable view in bind.
    view.setOnClickListener(new OrderPayClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'");
    target.keyboard = finder.castView(view, R.id.Keyboard_pay, "field 'keyboard'");
    view = finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'");
    target.payLl = finder.castView(view, R.id.pay_ll, "field 'payLl'");
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here; the listeners set in bind stay on the views
    // themselves.
    target.title_txt = null;
    target.prebuyClose = null;
    target.time = null;
    target.timeLinear = null;
    target.valueTxt = null;
    target.nessyRecharge = null;
    target.valueLinear = null;
    target.phone_ed = null;
    target.note = null;
    target.tvFenxiang = null;
    target.orderRule = null;
    target.buyConfim = null;
    target.confirmLl = null;
    target.headImg = null;
    target.payBackimg = null;
    target.payEditText = null;
    target.forgetPassword = null;
    target.keyboard = null;
    target.payLl = null;
  }
}
