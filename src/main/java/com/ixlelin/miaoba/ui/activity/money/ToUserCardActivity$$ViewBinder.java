/*
 * Binds ToUserCardActivity's nine views by id and attaches one click listener to each of six of
 * them, each listener of its own class, A to F. The six are the back row, the withdraw button,
 * withdraw-all, the transfer row, the records row and the account row. The balance, the
 * received-total text and the amount field are bound without listeners. Every lookup throws with
 * its description when the id is missing or the view has another type. unbind nulls all nine
 * fields.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds ToUserCardActivity's views; its six clickable views go to onClick.
 */
public class ToUserCardActivity$$ViewBinder<T extends ToUserCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // Each listener is built with this binder and the target activity.
        view.setOnClickListener(new ToUserCardClickListenerA(this, target));
        view = finder.findRequiredView(source, R.id.sina_yue, "field 'sinaYue'");
        target.sinaYue = finder.castView(view, R.id.sina_yue, "field 'sinaYue'");
        // sinaTotalRecive is display only; nothing in this binder makes it clickable.
        view = finder.findRequiredView(source, R.id.sina_total_recive, "field 'sinaTotalRecive'");
        target.sinaTotalRecive = finder.castView(view, R.id.sina_total_recive, "field 'sinaTotalRecive'");
        // The amount field is read by onClick's withdraw branch; it has no listener of its own.
        view = finder.findRequiredView(source, R.id.sina_amount_edit, "field 'sinaAmountEdit'");
        target.sinaAmountEdit = finder.castView(view, R.id.sina_amount_edit, "field 'sinaAmountEdit'");
        view = finder.findRequiredView(source, R.id.sina_withdraw_btn, "field 'sinaWithdrawBtn' and method 'onClick'");
        target.sinaWithdrawBtn = finder.castView(view, R.id.sina_withdraw_btn, "field 'sinaWithdrawBtn'");
        view.setOnClickListener(new ToUserCardClickListenerB(this, target));
        view = finder.findRequiredView(source, R.id.sina_withdraw_all, "field 'sinaWithdrawAll' and method 'onClick'");
        target.sinaWithdrawAll = finder.castView(view, R.id.sina_withdraw_all, "field 'sinaWithdrawAll'");
        view.setOnClickListener(new ToUserCardClickListenerC(this, target));
        view = finder.findRequiredView(source, R.id.sina_to_miaoa, "field 'sinaToMiaoa' and method 'onClick'");
        target.sinaToMiaoa = finder.castView(view, R.id.sina_to_miaoa, "field 'sinaToMiaoa'");
        view.setOnClickListener(new ToUserCardClickListenerD(this, target));
        view = finder.findRequiredView(source, R.id.sina_record, "field 'sinaRecord' and method 'onClick'");
        target.sinaRecord = finder.castView(view, R.id.sina_record, "field 'sinaRecord'");
        view.setOnClickListener(new ToUserCardClickListenerE(this, target));
        view = finder.findRequiredView(source, R.id.sina_account, "field 'sinaAccount' and method 'onClick'");
        target.sinaAccount = finder.castView(view, R.id.sina_account, "field 'sinaAccount'");
        view.setOnClickListener(new ToUserCardClickListenerF(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears every field bind assigned, the non-clickable ones included.
        target.llBackimg = null;
        target.sinaYue = null;
        target.sinaTotalRecive = null;
        target.sinaAmountEdit = null;
        target.sinaWithdrawBtn = null;
        target.sinaWithdrawAll = null;
        target.sinaToMiaoa = null;
        target.sinaRecord = null;
        target.sinaAccount = null;
    }
}
