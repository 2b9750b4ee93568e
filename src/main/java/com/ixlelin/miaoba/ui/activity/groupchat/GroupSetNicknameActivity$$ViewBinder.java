/*
 * ButterKnife binder for GroupSetNicknameActivity: bind finds the back and save views, gives each
 * its own listener, and casts et_input into etInput, while unbind nulls only etInput. A view id
 * absent from the layout, or a view of another type, makes bind fail.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds the nickname screen: back and save go to onViewClicked.
 */
public class GroupSetNicknameActivity$$ViewBinder<T extends GroupSetNicknameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetNicknameClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetNicknameTapListener(this, target));
        view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        // The view under et_input must be an EditText to fit the field.
        target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    }

    @Override
    public void unbind(T target) {
        target.etInput = null;
    }
}
