/*
 * Binds FindUsActivity's three rows and gives each its own click listener, with unbind clearing
 * them.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class FindUsActivity$$ViewBinder<T extends FindUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // Each listener is a distinct class, while the activity handles all three in one onClick
        // switch.
        view.setOnClickListener(new FindUsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
        target.llAbout = finder.castView(view, R.id.ll_about, "field 'llAbout'");
        view.setOnClickListener(new FindUsSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_feed, "field 'llFeed' and method 'onClick'");
        target.llFeed = finder.castView(view, R.id.ll_feed, "field 'llFeed'");
        view.setOnClickListener(new FindUsThirdClickListener(this, target));
    }

    /**
     * Clears the three fields set in bind.
     */
    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.llAbout = null;
        target.llFeed = null;
    }
}
