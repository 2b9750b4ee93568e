/*
 * ButterKnife view binder for RegisterActivity. bind() looks up each required view in the source
 * and casts it into the activity's matching field. It also attaches debounced click listeners to
 * the back button, the agreement text and the country selector. unbind() clears the fields again.
 * If a required view is missing, findRequiredView fails during bind, and its description string
 * names the affected field or method.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button both fills a field and receives a listener, so the looked-up view is kept in
    // view for attaching the listener after the cast.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.ll_backimg, "field 'backImg'");
    view.setOnClickListener(new RegisterClickListener(this, target));
    target.registPhonecode = finder.castView(finder.findRequiredView(source, R.id.regist_phonecode, "field 'registPhonecode'"), R.id.regist_phonecode, "field 'registPhonecode'");
    target.registEditPhone = finder.castView(finder.findRequiredView(source, R.id.regist_edit_phone, "field 'registEditPhone'"), R.id.regist_edit_phone, "field 'registEditPhone'");
    target.registUsernameLin = finder.castView(finder.findRequiredView(source, R.id.regist_username_lin, "field 'registUsernameLin'"), R.id.regist_username_lin, "field 'registUsernameLin'");
    target.editYan = finder.castView(finder.findRequiredView(source, R.id.edit_yan, "field 'editYan'"), R.id.edit_yan, "field 'editYan'");
    target.editPwd = finder.castView(finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'"), R.id.edit_pwd, "field 'editPwd'");
    target.sendMessagebtn = finder.castView(finder.findRequiredView(source, R.id.send_messagebtn, "field 'sendMessagebtn'"), R.id.send_messagebtn, "field 'sendMessagebtn'");
    target.registSmsLin = finder.castView(finder.findRequiredView(source, R.id.regist_sms_lin, "field 'registSmsLin'"), R.id.regist_sms_lin, "field 'registSmsLin'");
    target.registDataRel = finder.castView(finder.findRequiredView(source, R.id.regist_data_rel, "field 'registDataRel'"), R.id.regist_data_rel, "field 'registDataRel'");
    target.regsterBtn = finder.castView(finder.findRequiredView(source, R.id.regster_btn, "field 'regsterBtn'"), R.id.regster_btn, "field 'regsterBtn'");
    view = finder.findRequiredView(source, R.id.regist_agreement_text, "field 'registAgreementText' and method 'onClick'");
    target.registAgreementText = finder.castView(view, R.id.regist_agreement_text, "field 'registAgreementText'");
    // Each clickable view gets its own listener instance, but all three route to the same
    // RegisterActivity.onClick(View), which switches on the view id.
    view.setOnClickListener(new RegisterClickListenerB(this, target));
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.regsitArgmentRel = finder.castView(finder.findRequiredView(source, R.id.regsit_argment_rel, "field 'regsitArgmentRel'"), R.id.regsit_argment_rel, "field 'regsitArgmentRel'");
    // The country selector only receives a listener and is stored in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.select_country_relative, "method 'onClick'");
    view.setOnClickListener(new RegisterClickListenerC(this, target));
  }

  /**
   * Nulls only the bound fields; the listeners attached in bind remain set on their views.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.registPhonecode = null;
    target.registEditPhone = null;
    target.registUsernameLin = null;
    target.editYan = null;
    target.editPwd = null;
    target.sendMessagebtn = null;
    target.registSmsLin = null;
    target.registDataRel = null;
    target.regsterBtn = null;
    target.registAgreementText = null;
    target.title = null;
    target.regsitArgmentRel = null;
  }
}
