/*
 * Connects each view of the purchase-confirmation layout to its field on a ConfimBuyActivity, and
 * sends clicks from several of those views back into the activity. bind looks up every id in a
 * fixed order and casts each view to its field's type. For the clickable views it also installs a
 * listener that forwards to one of the activity's two onClick overloads. unbind later nulls every
 * field that bind filled. Because every lookup is required, the layout must contain each id listed
 * here, or binding stops at the first one it cannot find.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class ConfimBuyActivity$$ViewBinder<T extends ConfimBuyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills all of target's view fields in one pass, searching source through the finder. The
   * activity uses these fields right away during its own setup, so this must run first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes this description when the id is absent. A
    // layout change that drops any of these ids therefore breaks binding instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    // castView casts to the field's declared type. If the layout uses a different widget class for
    // this id, the cast fails with an error naming the field.
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    // The description names both the field and the handler because the view serves both. The same
    // view object is then reused to attach the listener below.
    view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onClick'");
    target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
    // DebouncingOnClickListener ignores further clicks on debounced views until the current click
    // has been handled. A quick double tap on the purchase button therefore reaches onClick(View)
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_money, "field 'personMoney'");
    target.personMoney = finder.castView(view, R.id.person_money, "field 'personMoney'");
    view = finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'");
    target.confirmLl = finder.castView(view, R.id.confirm_ll, "field 'confirmLl'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'");
    target.payLl = finder.castView(view, R.id.pay_ll, "field 'payLl'");
    view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onClick'");
    target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Unlike the other clickable views, this one calls the no-argument onClick overload. That
        // overload only switches back from the payment panel to the confirmation panel.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'");
    target.payEditText = finder.castView(view, R.id.PayEditText_pay, "field 'payEditText'");
    view = finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'");
    target.keyboard = finder.castView(view, R.id.Keyboard_pay, "field 'keyboard'");
    view = finder.findRequiredView(source, R.id.charge, "field 'charge'");
    target.charge = finder.castView(view, R.id.charge, "field 'charge'");
    view = finder.findRequiredView(source, R.id.buy_check, "field 'buyCheck'");
    target.buyCheck = finder.castView(view, R.id.buy_check, "field 'buyCheck'");
    view = finder.findRequiredView(source, R.id.ll_buy_check, "field 'llBuyCheck' and method 'onClick'");
    target.llBuyCheck = finder.castView(view, R.id.ll_buy_check, "field 'llBuyCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onClick'");
    target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chengnuo, "field 'tvChengnuo' and method 'onClick'");
    target.tvChengnuo = finder.castView(view, R.id.tv_chengnuo, "field 'tvChengnuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.free_txt, "field 'freeTxt'");
    target.freeTxt = finder.castView(view, R.id.free_txt, "field 'freeTxt'");
    view = finder.findRequiredView(source, R.id.free_shouxufei, "field 'freeShouxufei' and method 'onClick'");
    target.freeShouxufei = finder.castView(view, R.id.free_shouxufei, "field 'freeShouxufei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.free_line, "field 'freeLine'");
    // The field is a plain View, so the looked-up view is stored without a cast. protectLine below
    // is stored the same way.
    target.freeLine = view;
    view = finder.findRequiredView(source, R.id.free_backimg, "field 'freeBackimg' and method 'onClick'");
    target.freeBackimg = finder.castView(view, R.id.free_backimg, "field 'freeBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.free_list, "field 'freeList'");
    target.freeList = finder.castView(view, R.id.free_list, "field 'freeList'");
    view = finder.findRequiredView(source, R.id.free_linear, "field 'freeLinear'");
    target.freeLinear = finder.castView(view, R.id.free_linear, "field 'freeLinear'");
    view = finder.findRequiredView(source, R.id.free_linear_txt, "field 'freeLinearTxt' and method 'onClick'");
    target.freeLinearTxt = finder.castView(view, R.id.free_linear_txt, "field 'freeLinearTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.freetxt_select_img, "field 'freeTxtImg'");
    // The layout id and the field name differ here. The description uses the field name, so any
    // error text points at freeTxtImg.
    target.freeTxtImg = finder.castView(view, R.id.freetxt_select_img, "field 'freeTxtImg'");
    view = finder.findRequiredView(source, R.id.protect_txt, "field 'protectTxt'");
    target.protectTxt = finder.castView(view, R.id.protect_txt, "field 'protectTxt'");
    view = finder.findRequiredView(source, R.id.free_protect, "field 'freeProtect'");
    target.freeProtect = finder.castView(view, R.id.free_protect, "field 'freeProtect'");
    view = finder.findRequiredView(source, R.id.protect_line, "field 'protectLine'");
    target.protectLine = view;
    // None of the protect_* views bound from here on gets a click listener, so tapping them
    // reaches no handler in the activity.
    view = finder.findRequiredView(source, R.id.protect_backimg, "field 'protectBackimg'");
    target.protectBackimg = finder.castView(view, R.id.protect_backimg, "field 'protectBackimg'");
    view = finder.findRequiredView(source, R.id.protect_linear_txt, "field 'protectLinearTxt'");
    target.protectLinearTxt = finder.castView(view, R.id.protect_linear_txt, "field 'protectLinearTxt'");
    view = finder.findRequiredView(source, R.id.protect_select_img, "field 'protectSelectImg'");
    target.protectSelectImg = finder.castView(view, R.id.protect_select_img, "field 'protectSelectImg'");
    view = finder.findRequiredView(source, R.id.protect_list, "field 'protectList'");
    target.protectList = finder.castView(view, R.id.protect_list, "field 'protectList'");
    view = finder.findRequiredView(source, R.id.protect_linear, "field 'protectLinear'");
    target.protectLinear = finder.castView(view, R.id.protect_linear, "field 'protectLinear'");
  }

  /**
   * Clears every field that bind assigned, so the activity no longer references the views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.price = null;
    target.time = null;
    target.totalPrice = null;
    target.buyConfim = null;
    target.llBackimg = null;
    target.personMoney = null;
    target.confirmLl = null;
    target.forgetPassword = null;
    target.payLl = null;
    target.payBackimg = null;
    target.payEditText = null;
    target.keyboard = null;
    target.charge = null;
    target.buyCheck = null;
    target.llBuyCheck = null;
    target.tvFenxiang = null;
    target.tvChengnuo = null;
    target.freeTxt = null;
    target.freeShouxufei = null;
    target.freeLine = null;
    target.freeBackimg = null;
    target.freeList = null;
    target.freeLinear = null;
    target.freeLinearTxt = null;
    target.freeTxtImg = null;
    target.protectTxt = null;
    target.freeProtect = null;
    target.protectLine = null;
    target.protectBackimg = null;
    target.protectLinearTxt = null;
    target.protectSelectImg = null;
    target.protectList = null;
    target.protectLinear = null;
  }
}
