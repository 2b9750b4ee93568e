/*
 * Fills the order-confirmation screen's view fields from the given source and attaches click
 * handlers to its four buttons. The back, buy and forgot-password buttons call onClick(View), so
 * the activity tells them apart by view id. The pay-panel back button calls the no-argument
 * onClick instead, which uses separate back logic. unbind later nulls every field that bind set.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class ConfimOrderActivity$$ViewBinder<T extends ConfimOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same View is both stored in the field and given the listener, so this id must
        // resolve to a LinearLayout or castView fails.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOrderDetail = finder.castView(finder.findRequiredView(source, R.id.tv_order_detail, "field 'tvOrderDetail'"), R.id.tv_order_detail, "field 'tvOrderDetail'");
        target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
        // The variable is reused for each clickable view; each listener is attached before the
        // variable is overwritten by the next lookup.
        view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onClick'");
        target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.confirmLl = finder.castView(finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'"), R.id.confirm_ll, "field 'confirmLl'");
        // Only this button goes to the parameterless onClick, which decides whether to close, open
        // order detail or switch back to the confirm panel.
        view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onClick'");
        target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.payEditText = finder.castView(finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'"), R.id.PayEditText_pay, "field 'payEditText'");
        view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
        target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The keyboard and pay panel are bound here because the activity sets the keyboard's keys
        // and switches panel visibility in initViews.
        target.keyboard = finder.castView(finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'"), R.id.Keyboard_pay, "field 'keyboard'");
        target.payLl = finder.castView(finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'"), R.id.pay_ll, "field 'payLl'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the ten fields assigned in bind, so the activity holds no views after
        // unbinding.
        target.llBackimg = null;
        target.tvOrderDetail = null;
        target.tvNumber = null;
        target.buyConfim = null;
        target.confirmLl = null;
        target.payBackimg = null;
        target.payEditText = null;
        target.forgetPassword = null;
        target.keyboard = null;
        target.payLl = null;
    }
}
