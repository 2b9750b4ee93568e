/*
 * Butter Knife view binder for SettingActivity. bind looks up each required view in the source and
 * casts it into the matching activity field. Ten rows and the login button also get a listener
 * built from this binder and the target. The remaining seven text and divider views are bound
 * without a listener. unbind nulls the same eighteen fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a description naming the field and method. findRequiredView fails with
   * that text if the id is absent from the layout, so a layout missing any of these ids stops
   * binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's declared type and reports the same
    // description on a mismatch. The one View is then both stored and given its listener.
    view = finder.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onClick'");
    target.llAboutUs = finder.castView(view, R.id.ll_about_us, "field 'llAboutUs'");
    // Listener numbers do not follow binding order. Number 1 goes to the about row, while 2 and 3
    // belong to the login-password and pay rows bound last.
    view.setOnClickListener(new SettingOptionClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.ll_check_update, "field 'llCheckUpdate' and method 'onClick'");
    target.llCheckUpdate = finder.castView(view, R.id.ll_check_update, "field 'llCheckUpdate'");
    view.setOnClickListener(new SettingOptionClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = finder.castView(view, R.id.ll_clear_cache, "field 'llClearCache'");
    view.setOnClickListener(new SettingOptionClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.ll_login_out, "field 'llLoginOut' and method 'onClick'");
    target.llLoginOut = finder.castView(view, R.id.ll_login_out, "field 'llLoginOut'");
    view.setOnClickListener(new SettingOptionClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new SettingOptionClickListener7(this, target));
    // Display-only view: it is looked up and cast in one expression with no listener, so only the
    // field is set.
    target.cacheSize = finder.castView(finder.findRequiredView(source, R.id.cache_size, "field 'cacheSize'"), R.id.cache_size, "field 'cacheSize'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(new SettingOptionClickListener8(this, target));
    view = finder.findRequiredView(source, R.id.ll_whatis_sjs, "field 'llWhatisSjs' and method 'onClick'");
    target.llWhatisSjs = finder.castView(view, R.id.ll_whatis_sjs, "field 'llWhatisSjs'");
    view.setOnClickListener(new SettingOptionClickListener9(this, target));
    target.phoneNoProtect = finder.castView(finder.findRequiredView(source, R.id.phone_no_protect, "field 'phoneNoProtect'"), R.id.phone_no_protect, "field 'phoneNoProtect'");
    target.phoneIsProtect = finder.castView(finder.findRequiredView(source, R.id.phone_is_protect, "field 'phoneIsProtect'"), R.id.phone_is_protect, "field 'phoneIsProtect'");
    view = finder.findRequiredView(source, R.id.ll_phone_protect, "field 'llPhoneProtect' and method 'onClick'");
    target.llPhoneProtect = finder.castView(view, R.id.ll_phone_protect, "field 'llPhoneProtect'");
    view.setOnClickListener(new SettingOptionClickListener10(this, target));
    view = finder.findRequiredView(source, R.id.ll_miaoshuo_set, "field 'llMiaoshuoSet' and method 'onClick'");
    target.llMiaoshuoSet = finder.castView(view, R.id.ll_miaoshuo_set, "field 'llMiaoshuoSet'");
    view.setOnClickListener(new SettingOptionClickListener11(this, target));
    // The divider fields are typed as plain View, so the found view is assigned directly without
    // castView.
    target.viewLine1 = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = finder.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.loginpwd = finder.castView(finder.findRequiredView(source, R.id.loginpwd, "field 'loginpwd'"), R.id.loginpwd, "field 'loginpwd'");
    view = finder.findRequiredView(source, R.id.ll_login_pwd, "field 'llLoginPwd' and method 'onClick'");
    target.llLoginPwd = finder.castView(view, R.id.ll_login_pwd, "field 'llLoginPwd'");
    view.setOnClickListener(new SettingOptionClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ll_pay_set, "field 'llPaySet' and method 'onClick'");
    target.llPaySet = finder.castView(view, R.id.ll_pay_set, "field 'llPaySet'");
    view.setOnClickListener(new SettingOptionClickListener3(this, target));
  }

  /**
   * Clears exactly the fields set in bind, so the activity holds no view references afterwards;
   * the listeners attached to the views are not touched here.
   */
  @Override public void unbind(T target) {
    target.llAboutUs = null;
    target.llCheckUpdate = null;
    target.llClearCache = null;
    target.llLoginOut = null;
    target.llBackimg = null;
    target.cacheSize = null;
    target.loginBtn = null;
    target.llWhatisSjs = null;
    target.phoneNoProtect = null;
    target.phoneIsProtect = null;
    target.llPhoneProtect = null;
    target.llMiaoshuoSet = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.loginpwd = null;
    target.llLoginPwd = null;
    target.llPaySet = null;
  }
}
