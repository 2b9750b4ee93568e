/*
 * Binds the order payment screen's views onto an OrderPayActivity. For each layout id, bind looks
 * up a required view in the source, casts it to the field's declared type and stores it on the
 * target. Four of the views also get click listeners: three use listener classes built from this
 * binder and the target, and the share-rules text forwards straight to onViewClicked. unbind nulls
 * every field that bind set.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.keyboard.Keyboard;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

public class OrderPayActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.main.revisionMain.OrderPayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a listener, so the listener goes on the
        // same view instance that was just cast and stored.
        View view;
        // findRequiredView throws if the id is not in the inflated layout. The description string
        // names the field and method so the error message points at the binding that failed.
        view = finder.findRequiredView(source, R.id.prebuy_close, "field 'prebuyClose' and method 'onViewClicked'");
        target.prebuyClose = finder.castView(view, R.id.prebuy_close, "field 'prebuyClose'");
        view.setOnClickListener(
                new OrderPayViewClickListener(
                        this, target));
        target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        target.nowPriceTxt = finder.castView(finder.findRequiredView(source, R.id.now_price_txt, "field 'nowPriceTxt'"), R.id.now_price_txt, "field 'nowPriceTxt'");
        target.nowPrice = finder.castView(finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'"), R.id.now_price, "field 'nowPrice'");
        target.valueTxt = finder.castView(finder.findRequiredView(source, R.id.value_txt, "field 'valueTxt'"), R.id.value_txt, "field 'valueTxt'");
        target.valueLinear = finder.castView(finder.findRequiredView(source, R.id.value_linear, "field 'valueLinear'"), R.id.value_linear, "field 'valueLinear'");
        // The field phone_ed is filled from the view with id price, not an id matching its name.
        // Renaming either the id or the field must keep this pairing.
        target.phone_ed = finder.castView(finder.findRequiredView(source, R.id.price, "field 'phone_ed'"), R.id.price, "field 'phone_ed'");
        target.note = finder.castView(finder.findRequiredView(source, R.id.note, "field 'note'"), R.id.note, "field 'note'");
        view = finder.findRequiredView(source, R.id.tv_fenxiang, "field 'tvFenxiang' and method 'onViewClicked'");
        target.tvFenxiang = finder.castView(view, R.id.tv_fenxiang, "field 'tvFenxiang'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onViewClicked(v);
                    }
                });
        target.orderRule = finder.castView(finder.findRequiredView(source, R.id.order_rule, "field 'orderRule'"), R.id.order_rule, "field 'orderRule'");
        target.buyConfim = finder.castView(finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim'"), R.id.buy_confim, "field 'buyConfim'");
        target.confirmLl = finder.castView(finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'"), R.id.confirm_ll, "field 'confirmLl'");
        target.headImg = finder.castView(finder.findRequiredView(source, R.id.headImg, "field 'headImg'"), R.id.headImg, "field 'headImg'");
        view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onViewClicked'");
        target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
        view.setOnClickListener(
                new OrderPayViewClickListener3(
                        this, target));
        // castView checks the found view against the custom PayEditText type, so the layout must
        // declare that widget class for this id.
        target.payEditText = finder.castView(finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'"), R.id.PayEditText_pay, "field 'payEditText'");
        view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onViewClicked'");
        target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
        view.setOnClickListener(
                new OrderPayViewClickListener4(
                        this, target));
        target.title_txt = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title_txt'"), R.id.title, "field 'title_txt'");
        // The keypad uses the custom Keyboard widget; initData later gives it its key labels and
        // click listener.
        target.keyboard = finder.castView(finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'"), R.id.Keyboard_pay, "field 'keyboard'");
        target.payLl = finder.castView(finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'"), R.id.pay_ll, "field 'payLl'");
        target.nessyRecharge = finder.castView(finder.findRequiredView(source, R.id.nessy_recharge, "field 'nessyRecharge'"), R.id.nessy_recharge, "field 'nessyRecharge'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is set to null here, so the activity stops holding view
        // references after unbinding.
        target.prebuyClose = null;
        target.time = null;
        target.nowPriceTxt = null;
        target.nowPrice = null;
        target.valueTxt = null;
        target.valueLinear = null;
        target.phone_ed = null;
        target.note = null;
        target.tvFenxiang = null;
        target.orderRule = null;
        target.buyConfim = null;
        target.confirmLl = null;
        target.headImg = null;
        target.payBackimg = null;
        target.payEditText = null;
        target.forgetPassword = null;
        target.title_txt = null;
        target.keyboard = null;
        target.payLl = null;
        target.nessyRecharge = null;
    }
}
