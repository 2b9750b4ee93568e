/*
 * Connects MoneyManagerActivity's annotated fields to the views of its layout and puts click
 * listeners on the tappable ones. bind looks up each id through the Finder, casts the view into
 * the matching field, and for six of those ids also installs a listener built from this binder and
 * the target; depository_linear gets a listener but no field. unbind clears exactly the nine
 * fields bind assigned.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class MoneyManagerActivity$$ViewBinder<T extends MoneyManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text when the id is absent from the layout, so
    // every id here must exist there; the text names onClick as the handler intended for this
    // view.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    // castView converts the found view to the field's declared type and reports the description if
    // the view is of another type.
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new BackClickListener(this,target));

    view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onClick'");
    target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
    view.setOnClickListener(new MoreClickListener(this,target));

    view = finder.findRequiredView(source, R.id.price_number, "field 'priceNumber'");
    target.priceNumber = finder.castView(view, R.id.price_number, "field 'priceNumber'");

    view = finder.findRequiredView(source, R.id.have_number, "field 'haveNumber'");
    target.haveNumber = finder.castView(view, R.id.have_number, "field 'haveNumber'");

    view = finder.findRequiredView(source, R.id.price_recharge, "field 'priceRecharge' and method 'onClick'");
    target.priceRecharge = finder.castView(view, R.id.price_recharge, "field 'priceRecharge'");
    view.setOnClickListener(new RechargeClickListener(this,target));

    view = finder.findRequiredView(source, R.id.price_withdraw_cash, "field 'priceWithdrawCash' and method 'onClick'");
    target.priceWithdrawCash = finder.castView(view, R.id.price_withdraw_cash, "field 'priceWithdrawCash'");
    view.setOnClickListener(new WithdrawClickListener(this,target));

    view = finder.findRequiredView(source, R.id.set_pay_pwd, "field 'setPayPwd' and method 'onClick'");
    target.setPayPwd = finder.castView(view, R.id.set_pay_pwd, "field 'setPayPwd'");
    view.setOnClickListener(new SetPayPwdClickListener(this,target));

    view = finder.findRequiredView(source, R.id.canuse_number, "field 'canuseNumber'");
    target.canuseNumber = finder.castView(view, R.id.canuse_number, "field 'canuseNumber'");

    view = finder.findRequiredView(source, R.id.sina_qianbao, "field 'sinaQianbao' and method 'onClick'");
    target.sinaQianbao = finder.castView(view, R.id.sina_qianbao, "field 'sinaQianbao'");
    view.setOnClickListener(new SinaWalletClickListener(this,target));

    // Only a listener is attached here; no field holds this view, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.depository_linear, "method 'onClick'");
    view.setOnClickListener(new DepositoryClickListener(this,target));

  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the views be released while the target lives on; the listeners
    // set in bind stay on the views.
    target.llBackimg = null;
    target.containerMore = null;
    target.priceNumber = null;
    target.haveNumber = null;
    target.priceRecharge = null;
    target.priceWithdrawCash = null;
    target.setPayPwd = null;
    target.canuseNumber = null;
    target.sinaQianbao = null;
  }
}
