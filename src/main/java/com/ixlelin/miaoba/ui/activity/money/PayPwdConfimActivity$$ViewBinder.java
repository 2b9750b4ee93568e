/*
 * Attaches PayPwdConfimActivity's six annotated fields to the views of its layout and installs
 * click listeners on the back button and the forget-password link. Each lookup uses
 * findRequiredView, so a missing id fails bind with the quoted description; unbind nulls the same
 * six fields and leaves the listeners in place.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class PayPwdConfimActivity$$ViewBinder<T extends PayPwdConfimActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onClick'");
    target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
    // Back and forget-password get separate listener classes, in step with the activity's two
    // onClick overloads, one without arguments and one taking the View.
    view.setOnClickListener(new PayPwdConfirmClickListener(this,target));

    // The input field and keyboard are only bound here; their listeners are attached in the
    // activity's initData, which needs these fields set.
    view = finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'");
    target.payEditText = finder.castView(view, R.id.PayEditText_pay, "field 'payEditText'");

    view = finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'");
    target.keyboard = finder.castView(view, R.id.Keyboard_pay, "field 'keyboard'");

    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(new PayPwdConfirmViewClickListener(this,target));

    view = finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'");
    target.payLl = finder.castView(view, R.id.pay_ll, "field 'payLl'");

    view = finder.findRequiredView(source, R.id.withdraw_detail, "field 'withdrawDetail'");
    target.withdrawDetail = finder.castView(view, R.id.withdraw_detail, "field 'withdrawDetail'");

  }

  @Override
  public void unbind(T target) {
    target.payBackimg = null;
    target.payEditText = null;
    target.keyboard = null;
    target.forgetPassword = null;
    target.payLl = null;
    target.withdrawDetail = null;
  }
}
