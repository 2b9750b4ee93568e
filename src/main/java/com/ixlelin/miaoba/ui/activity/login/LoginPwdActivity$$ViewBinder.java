/*
 * Binds LoginPwdActivity's eight annotated fields to source and attaches separate listeners to the
 * back container, the send-code text and the confirm button. These are the three ids the
 * activity's onViewClicked handles. unbind nulls the same eight fields.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class LoginPwdActivity$$ViewBinder<T extends LoginPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Descriptions that mention onViewClicked mark views that get both a field and a listener; a
    // missing id fails the whole bind with that text.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // Set right after the lookup because the local view is overwritten by the next
    // findRequiredView call.
    view.setOnClickListener(
      new LoginPwdClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.user_phone, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.edit_yan, "field 'editYan'");
    target.editYan = finder.castView(view, R.id.edit_yan, "field 'editYan'");
    view = finder.findRequiredView(source, R.id.send_messagebtn, "field 'sendMessagebtn' and method 'onViewClicked'");
    // castView checks the view against the field's type, here TextView, and fails with the
    // description if the layout uses an incompatible widget.
    target.sendMessagebtn = finder.castView(view, R.id.send_messagebtn, "field 'sendMessagebtn'");
    view.setOnClickListener(
      new LoginPwdSendClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.pwd_txt, "field 'pwdTxt'");
    target.pwdTxt = finder.castView(view, R.id.pwd_txt, "field 'pwdTxt'");
    view = finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'");
    target.editPwd = finder.castView(view, R.id.edit_pwd, "field 'editPwd'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(
      new LoginPwdConfirmClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.title = null;
    target.userPhone = null;
    target.editYan = null;
    target.sendMessagebtn = null;
    target.pwdTxt = null;
    target.editPwd = null;
    target.confirm = null;
  }
}
