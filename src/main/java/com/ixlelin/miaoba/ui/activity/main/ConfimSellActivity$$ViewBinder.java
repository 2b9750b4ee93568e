/*
 * Binds the confirm-sell sheet's views into the fields of a ConfimSellActivity and wires their
 * clicks back to the activity. bind looks up each view by resource id in the given source, casts
 * it to the field's type and stores it on the target. Clickable views get a listener that forwards
 * to the activity's onClick handlers. unbind nulls every field that bind set, so bind must run
 * before the activity touches any of these views.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * T is bounded by ConfimSellActivity so bind can assign the activity's package-private fields
 * directly, which also requires this class to sit in the same package.
 */
public class ConfimSellActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.main.ConfimSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each view is needed only long enough to cast it
    // and, for clickable ones, attach a listener.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a layout without any of these ids cannot be bound at all.
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    // The description names both the field and the method because this view also receives a click
    // listener below.
    view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onClick'");
    target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
    // Passing the clicked view on lets the activity's switch on getId choose the branch, so one
    // listener shape serves every id handled in onClick(View).
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_money, "field 'personMoney'");
    target.personMoney = finder.castView(view, R.id.person_money, "field 'personMoney'");
    view = finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'");
    target.confirmLl = finder.castView(view, R.id.confirm_ll, "field 'confirmLl'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'");
    target.payLl = finder.castView(view, R.id.pay_ll, "field 'payLl'");
    view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onClick'");
    target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
    // pay_backimg forwards to the no-argument onClick, which swaps the payment panel back to the
    // confirmation panel; in detail mode the activity later replaces this listener with one that
    // closes the screen.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.charge, "field 'charge'");
    target.charge = finder.castView(view, R.id.charge, "field 'charge'");
    view = finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'");
    target.payEditText = finder.castView(view, R.id.PayEditText_pay, "field 'payEditText'");
    view = finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'");
    target.keyboard = finder.castView(view, R.id.Keyboard_pay, "field 'keyboard'");
    view = finder.findRequiredView(source, R.id.free_txt, "field 'freeTxt'");
    target.freeTxt = finder.castView(view, R.id.free_txt, "field 'freeTxt'");
    view = finder.findRequiredView(source, R.id.free_shouxufei, "field 'freeShouxufei' and method 'onClick'");
    target.freeShouxufei = finder.castView(view, R.id.free_shouxufei, "field 'freeShouxufei'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.free_line, "field 'freeLine'");
    // freeLine is declared as a plain View, so it is stored without a cast.
    target.freeLine = view;
    view = finder.findRequiredView(source, R.id.free_backimg, "field 'freeBackimg' and method 'onClick'");
    target.freeBackimg = finder.castView(view, R.id.free_backimg, "field 'freeBackimg'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.free_list, "field 'freeList'");
    target.freeList = finder.castView(view, R.id.free_list, "field 'freeList'");
    view = finder.findRequiredView(source, R.id.free_linear, "field 'freeLinear'");
    target.freeLinear = finder.castView(view, R.id.free_linear, "field 'freeLinear'");
    view = finder.findRequiredView(source, R.id.free_linear_txt, "field 'freeLinearTxt' and method 'onClick'");
    target.freeLinearTxt = finder.castView(view, R.id.free_linear_txt, "field 'freeLinearTxt'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.freetxt_select_img, "field 'freeTxtImg'");
    target.freeTxtImg = finder.castView(view, R.id.freetxt_select_img, "field 'freeTxtImg'");
  }

  @Override
  public void unbind(T target) {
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
    target.charge = null;
    target.payEditText = null;
    target.keyboard = null;
    target.freeTxt = null;
    target.freeShouxufei = null;
    target.freeLine = null;
    target.freeBackimg = null;
    target.freeList = null;
    target.freeLinear = null;
    target.freeLinearTxt = null;
    target.freeTxtImg = null;
  }
}
