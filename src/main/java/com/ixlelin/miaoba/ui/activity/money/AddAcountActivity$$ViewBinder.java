/*
 * Connects the add-account chooser's three rows to the target's fields. bind finds each required
 * view by id, casts it into its field and attaches a listener constructed with this binder and the
 * target. unbind nulls the same three fields.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class AddAcountActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.money.AddAcountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the layout lacks ll_backimg; the description text is what that error reports.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new AddAccountFirstClickListener(this,target));
    view = finder.findRequiredView(source, R.id.add_bank_account, "field 'addBankAccount' and method 'onClick'");
    target.addBankAccount = finder.castView(view, R.id.add_bank_account, "field 'addBankAccount'");
    view.setOnClickListener(new AddAccountSecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.add_alipay_account, "field 'addAlipayAccount' and method 'onClick'");
    target.addAlipayAccount = finder.castView(view, R.id.add_alipay_account, "field 'addAlipayAccount'");
    view.setOnClickListener(new AddAccountThirdClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners remain on the views.
    target.llBackimg = null;
    target.addBankAccount = null;
    target.addAlipayAccount = null;
  }
}
