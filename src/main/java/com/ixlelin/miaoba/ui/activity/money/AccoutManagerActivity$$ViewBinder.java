/*
 * Wires the account-settings activity's layout to its fields through ButterKnife. bind looks up
 * each required view in the source by id and casts it into the matching field on the target. For
 * the seven clickable rows it also attaches a listener built from this binder and the target.
 * unbind sets the same eight fields back to null and does not touch the listeners.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class AccoutManagerActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.money.AccoutManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView call replaces it before the cast
    // and the listener step that use it.
    View view;
    // findRequiredView fails when the id is absent from the source, and this description string
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new AccountClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_sina_account, "field 'llSinaAccount' and method 'onClick'");
    target.llSinaAccount = finder.castView(view, R.id.ll_sina_account, "field 'llSinaAccount'");
    view.setOnClickListener(new AccoutSinaListener(this,target));
    view = finder.findRequiredView(source, R.id.linear_pwd_one, "field 'linearPwdOne' and method 'onClick'");
    target.linearPwdOne = finder.castView(view, R.id.linear_pwd_one, "field 'linearPwdOne'");
    view.setOnClickListener(new AccountManagerClickListener(this,target));
    view = finder.findRequiredView(source, R.id.linear_pwd_two, "field 'linearPwdTwo' and method 'onClick'");
    target.linearPwdTwo = finder.castView(view, R.id.linear_pwd_two, "field 'linearPwdTwo'");
    view.setOnClickListener(new AccoutPwdTwoListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_change_phone, "field 'llChangePhone' and method 'onClick'");
    target.llChangePhone = finder.castView(view, R.id.ll_change_phone, "field 'llChangePhone'");
    view.setOnClickListener(new AccountManagerClickListener2(this,target));
    view = finder.findRequiredView(source, R.id.ll_modify_pwd, "field 'llModifyPwd' and method 'onClick'");
    target.llModifyPwd = finder.castView(view, R.id.ll_modify_pwd, "field 'llModifyPwd'");
    view.setOnClickListener(new AccountManagerFirstClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_found_pwd, "field 'llFoundPwd' and method 'onClick'");
    target.llFoundPwd = finder.castView(view, R.id.ll_found_pwd, "field 'llFoundPwd'");
    view.setOnClickListener(new AccountManagerSecondClickListener(this,target));
    // sina_view is the only lookup here that gets no click listener; it is just found and cast.
    view = finder.findRequiredView(source, R.id.sina_view, "field 'sinaView'");
    target.sinaView = finder.castView(view, R.id.sina_view, "field 'sinaView'");
  }

  @Override
  public void unbind(T target) {
    // Clears the view references so the target no longer holds views from the bound layout; the
    // listeners set in bind stay attached to those views.
    target.llBackimg = null;
    target.llSinaAccount = null;
    target.linearPwdOne = null;
    target.linearPwdTwo = null;
    target.llChangePhone = null;
    target.llModifyPwd = null;
    target.llFoundPwd = null;
    target.sinaView = null;
  }
}
