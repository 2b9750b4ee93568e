/*
 * ButterKnife binder for AboutActivity: bind stores six views in the target's fields and gives
 * four of them, the back, agreement, rule and phone rows, a listener class each. The version and
 * phone text views get fields only. unbind nulls all six fields and leaves the listeners on the
 * views. Every lookup is required, so each id must exist in the layout with a type that fits its
 * field.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // When a view has both a field and a listener, the same found view is cast into the field
        // first and then gets the listener.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new AboutClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
        // Field only: no listener is set on the version text.
        target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
        view = finder.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onClick'");
        target.llAgreement = finder.castView(view, R.id.ll_agreement, "field 'llAgreement'");
        view.setOnClickListener(new AboutClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.ll_rule, "field 'llRule' and method 'onClick'");
        target.llRule = finder.castView(view, R.id.ll_rule, "field 'llRule'");
        view.setOnClickListener(new AboutClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
        target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
        // The phone row gets its own listener class, unlike the three rows above.
        view.setOnClickListener(new AboutViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        // tv_phone gets no listener; among the phone views, only ll_phone has one.
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    }

    @Override
    public void unbind(T target) {
        // All six bound fields are cleared, the four views with listeners included.
        target.llBackimg = null;
        target.tvVersion = null;
        target.llAgreement = null;
        target.llRule = null;
        target.llPhone = null;
        target.tvPhone = null;
    }
}
