/*
 * Binds ToMiaoaActivity's four views by id and attaches click listeners to the back row and the
 * transfer button; the balance text and the amount field get none. A missing id or a wrong view
 * type makes bind throw with the field's description. unbind nulls all four fields.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds ToMiaoaActivity's views; back and transfer go to onClick.
 */
public class ToMiaoaActivity$$ViewBinder<T extends ToMiaoaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new ToMiaoaClickListener(this, target));
        view = finder.findRequiredView(source, R.id.sina_yue, "field 'sinaYue'");
        target.sinaYue = finder.castView(view, R.id.sina_yue, "field 'sinaYue'");
        view = finder.findRequiredView(source, R.id.to_miaoa_edit, "field 'toMiaoaEdit'");
        target.toMiaoaEdit = finder.castView(view, R.id.to_miaoa_edit, "field 'toMiaoaEdit'");
        view = finder.findRequiredView(source, R.id.to_miaoa_btn, "field 'toMiaoaBtn' and method 'onClick'");
        target.toMiaoaBtn = finder.castView(view, R.id.to_miaoa_btn, "field 'toMiaoaBtn'");
        // This is a separate listener instance from the back row's; each is built with this binder
        // and the target activity.
        view.setOnClickListener(new ToMiaoaClickListenerAlt(this, target));
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.sinaYue = null;
        target.toMiaoaEdit = null;
        target.toMiaoaBtn = null;
    }
}
