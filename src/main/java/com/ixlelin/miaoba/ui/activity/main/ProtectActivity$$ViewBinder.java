/*
 * A ButterKnife binder for ProtectActivity. It looks up four required views (findRequiredView
 * throws if one is missing), casts them into the fields and attaches ProtectClickListener to the
 * back view. unbind clears the same four fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class ProtectActivity$$ViewBinder<T extends ProtectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The listener goes on the same view that was just stored in llBackimg.
        view.setOnClickListener(new ProtectClickListener(this, target));
        view = finder.findRequiredView(source, R.id.protect_switch, "field 'protectSwitch'");
        target.protectSwitch = finder.castView(view, R.id.protect_switch, "field 'protectSwitch'");
        view = finder.findRequiredView(source, R.id.protect_list, "field 'protectList'");
        target.protectList = finder.castView(view, R.id.protect_list, "field 'protectList'");
        view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.protectSwitch = null;
        target.protectList = null;
        target.commonstatusview = null;
    }
}
