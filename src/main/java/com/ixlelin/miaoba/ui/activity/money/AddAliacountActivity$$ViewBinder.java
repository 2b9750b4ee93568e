/*
 * Binds the Alipay-account form. bind fetches the back row, the label, the number input and the
 * submit button by id into the target's fields. Only the back row and the button get a listener
 * built from this binder and the target. unbind resets all four fields to null.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class AddAliacountActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.money.AddAliacountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new AddAlipayAccountFirstClickListener(this,target));
    // The label and the input get no listener; they are only looked up and cast.
    view = finder.findRequiredView(source, R.id.add_alipay_card_num, "field 'addAlipayCardNum'");
    target.addAlipayCardNum = finder.castView(view, R.id.add_alipay_card_num, "field 'addAlipayCardNum'");
    view = finder.findRequiredView(source, R.id.add_alipay_card_num_edit, "field 'addAlipayCardNumEdit'");
    target.addAlipayCardNumEdit = finder.castView(view, R.id.add_alipay_card_num_edit, "field 'addAlipayCardNumEdit'");
    view = finder.findRequiredView(source, R.id.add_alipay_card_btn, "field 'addAlipayCardBtn' and method 'onClick'");
    // castView reports this description if the found view cannot be cast to the field's declared
    // type.
    target.addAlipayCardBtn = finder.castView(view, R.id.add_alipay_card_btn, "field 'addAlipayCardBtn'");
    view.setOnClickListener(new AddAlipayAccountSecondClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.addAlipayCardNum = null;
    target.addAlipayCardNumEdit = null;
    target.addAlipayCardBtn = null;
  }
}
