/*
 * Looks up each view of the identity verification layout by id and casts it into the matching
 * VerifyPersonActivity field. It attaches click listeners to the back area and the commit button,
 * and unbind nulls those fields again. All four lookups are required, so a missing id fails the
 * bind.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class VerifyPersonActivity$$ViewBinder<T extends VerifyPersonActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the description when the id is absent, and the found view
        // is both cast into the field and given the click listener.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new VerifyPersonClickListener(this, target));
        target.edName = finder.castView(finder.findRequiredView(source, R.id.ed_name, "field 'edName'"), R.id.ed_name, "field 'edName'");
        target.edNumber = finder.castView(finder.findRequiredView(source, R.id.ed_number, "field 'edNumber'"), R.id.ed_number, "field 'edNumber'");
        // The view variable is reused, and the commit button gets a separate listener instance
        // from the back area.
        view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onClick'");
        target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
        view.setOnClickListener(new VerifyPersonClickListenerAlt(this, target));
    }

    /**
     * Clears every field assigned in bind, so no view stays referenced after unbinding.
     */
    @Override public void unbind(T target) {
        target.llBackimg = null;
        target.edName = null;
        target.edNumber = null;
        target.commitBtn = null;
    }
}
