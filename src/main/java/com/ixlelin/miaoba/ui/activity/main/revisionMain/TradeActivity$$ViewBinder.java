/*
 * Connects TradeActivity's back button, radio group and view pager to its fields through
 * ButterKnife's Finder, with every lookup required, and sets a TradeActivityClickListener on the
 * back button; unbind clears the three fields but leaves that listener on the view.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class TradeActivity$$ViewBinder<T extends TradeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // Set on the looked-up back view itself; the activity's handler for this id,
        // onViewClicked, takes no View argument.
        view.setOnClickListener(new TradeActivityClickListener(this,target));
        view = finder.findRequiredView(source, R.id.group, "field 'group'");
        target.group = finder.castView(view, R.id.group, "field 'group'");
        view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
        target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
    }

    @Override
    public void unbind(T target) {
        target.llBackimg = null;
        target.group = null;
        target.idViewpager = null;
    }
}
