/*
 * Binds SetMiaoActivity's back container and switch to their layout views and gives the back
 * container a click listener; unbind nulls both fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class SetMiaoActivity$$ViewBinder<T extends SetMiaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The listener goes on the same view object that was just stored in llBackimg.
        view.setOnClickListener(new SetMiaoViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.switch_button, "field 'switchButton'");
        target.switchButton = finder.castView(view, R.id.switch_button, "field 'switchButton'");
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.switchButton = null;
    }
}
