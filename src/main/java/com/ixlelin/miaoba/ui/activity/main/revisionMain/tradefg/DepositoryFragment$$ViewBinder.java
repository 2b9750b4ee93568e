/*
 * Butterknife binder for DepositoryFragment. bind fetches five required views from the inflated
 * layout (the two amount labels, the list, the status view and the guide container) and assigns
 * them to the fragment's fields, and unbind sets the same five fields back to null. No listener is
 * attached here: the list's refresh, load-more and item callbacks are wired in
 * DepositoryFragment.initView.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class DepositoryFragment$$ViewBinder<T extends DepositoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the quoted field name.
        view = (View) finder.findRequiredView(source, R.id.canuse_money, "field 'canuseMoney'");
        target.canuseMoney = finder.castView(view, R.id.canuse_money, "field 'canuseMoney'");
        view = (View) finder.findRequiredView(source, R.id.have_money, "field 'haveMoney'");
        target.haveMoney = finder.castView(view, R.id.have_money, "field 'haveMoney'");
        view = (View) finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
        view = (View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        view = (View) finder.findRequiredView(source, R.id.guide_fragment, "field 'guideFragment'");
        target.guideFragment = finder.castView(view, R.id.guide_fragment, "field 'guideFragment'");
    }

    @Override
    public void unbind(T target) {
        target.canuseMoney = null;
        target.haveMoney = null;
        target.contentView = null;
        target.commonstatusview = null;
        target.guideFragment = null;
    }
}
