/*
 * Binds the bank-card list screen. bind casts the back row, the ListView, the add row and the
 * status view into the target's fields by id. It attaches listeners built from this binder and the
 * target to the back row and the add row only. unbind sets the four fields to null.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class BankCardActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.money.BankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new BankCardFirstClickListener(this,target));
    // The list and status view are bound without listeners; the activity sets the status view's
    // retry handler itself.
    view = finder.findRequiredView(source, R.id.bank_card_list, "field 'bankCardList'");
    target.bankCardList = finder.castView(view, R.id.bank_card_list, "field 'bankCardList'");
    view = finder.findRequiredView(source, R.id.container_bill_add, "field 'containerBillAdd' and method 'onClick'");
    target.containerBillAdd = finder.castView(view, R.id.container_bill_add, "field 'containerBillAdd'");
    view.setOnClickListener(new BankCardSecondClickListener(this,target));
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.bankCardList = null;
    target.containerBillAdd = null;
    target.commonstatusview = null;
  }
}
