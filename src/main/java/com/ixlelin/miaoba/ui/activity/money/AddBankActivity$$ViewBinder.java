/*
 * Binds the bank-card form. bind looks up the back row, two label TextViews, the card-number and
 * holder-name inputs and the submit button by id. It casts each one into the target's field.
 * Listeners built from this binder and the target go only on the back row and the submit button.
 * unbind clears all six fields to null and leaves the listeners on the views.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class AddBankActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.money.AddBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new AddBankFirstClickListener(this,target));
    // Plain field bindings: the labels and inputs have no click handling, so their descriptions
    // mention the field only.
    view = finder.findRequiredView(source, R.id.add_bank_card_num, "field 'addBankCardNum'");
    target.addBankCardNum = finder.castView(view, R.id.add_bank_card_num, "field 'addBankCardNum'");
    view = finder.findRequiredView(source, R.id.add_bank_card_num_edit, "field 'addBankCardNumEdit'");
    target.addBankCardNumEdit = finder.castView(view, R.id.add_bank_card_num_edit, "field 'addBankCardNumEdit'");
    view = finder.findRequiredView(source, R.id.add_bank_card_user, "field 'addBankCardUser'");
    target.addBankCardUser = finder.castView(view, R.id.add_bank_card_user, "field 'addBankCardUser'");
    view = finder.findRequiredView(source, R.id.add_bank_card_user_edit, "field 'addBankCardUserEdit'");
    target.addBankCardUserEdit = finder.castView(view, R.id.add_bank_card_user_edit, "field 'addBankCardUserEdit'");
    // The submit button is the last lookup. If it or any earlier id is missing from the source,
    // bind stops with an error at that point and the later fields stay unset.
    view = finder.findRequiredView(source, R.id.add_card_btn, "field 'addCardBtn' and method 'onClick'");
    target.addCardBtn = finder.castView(view, R.id.add_card_btn, "field 'addCardBtn'");
    view.setOnClickListener(new AddBankSecondClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.addBankCardNum = null;
    target.addBankCardNumEdit = null;
    target.addBankCardUser = null;
    target.addBankCardUserEdit = null;
    target.addCardBtn = null;
  }
}
