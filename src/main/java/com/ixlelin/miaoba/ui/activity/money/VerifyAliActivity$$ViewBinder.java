/*
 * Looks up each view of the Alipay verification layout by id and casts it into the matching
 * VerifyAliActivity field. It attaches click listeners to the back area and the submit button, and
 * unbind clears the fields again. bind must run after the layout is inflated, because every lookup
 * is required.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class VerifyAliActivity$$ViewBinder<T extends VerifyAliActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, quoting the description string, when the id is missing. The
        // same view instance is then cast into the field and given a listener, so one lookup
        // serves both.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new VerifyAliClickListener(this, target));
        // These three views have no click handler, so each one is looked up and cast inline.
        target.verifyAlipaynumber = finder.castView(finder.findRequiredView(source, R.id.verify_alipaynumber, "field 'verifyAlipaynumber'"), R.id.verify_alipaynumber, "field 'verifyAlipaynumber'");
        target.addAlipayCardNum = finder.castView(finder.findRequiredView(source, R.id.add_alipay_card_num, "field 'addAlipayCardNum'"), R.id.add_alipay_card_num, "field 'addAlipayCardNum'");
        target.addAlipayCardNumEdit = finder.castView(finder.findRequiredView(source, R.id.add_alipay_card_num_edit, "field 'addAlipayCardNumEdit'"), R.id.add_alipay_card_num_edit, "field 'addAlipayCardNumEdit'");
        // The view variable is reused here, and the submit button gets its own listener instance,
        // separate from the back area's.
        view = finder.findRequiredView(source, R.id.add_alipay_card_btn, "field 'addAlipayCardBtn' and method 'onClick'");
        target.addAlipayCardBtn = finder.castView(view, R.id.add_alipay_card_btn, "field 'addAlipayCardBtn'");
        view.setOnClickListener(new VerifyAliClickListenerAlt(this, target));
    }

    /**
     * Nulls every field set in bind so the activity stops referencing the views after unbinding.
     */
    @Override public void unbind(T target) {
        target.llBackimg = null;
        target.verifyAlipaynumber = null;
        target.addAlipayCardNum = null;
        target.addAlipayCardNumEdit = null;
        target.addAlipayCardBtn = null;
    }
}
