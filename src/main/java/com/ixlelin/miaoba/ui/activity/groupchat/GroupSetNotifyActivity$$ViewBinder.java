/*
 * ButterKnife binder for GroupSetNotifyActivity: bind finds the back and save views, gives each
 * its own listener, and casts et_notice into etNotice, while unbind nulls only that field. Each
 * lookup is required, so an absent id or a view of the wrong type makes bind fail.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds the group notice screen: back and publish go to onViewClicked.
 */
public class GroupSetNotifyActivity$$ViewBinder<T extends GroupSetNotifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetNotifyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetNotifyTapListener(this, target));
        view = finder.findRequiredView(source, R.id.et_notice, "field 'etNotice'");
        // The view under et_notice must be an EditText to fit the field.
        target.etNotice = finder.castView(view, R.id.et_notice, "field 'etNotice'");
    }

    @Override
    public void unbind(T target) {
        target.etNotice = null;
    }
}
