/*
 * Wires AllDesposActivity's view fields to its layout. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target, and gives the back
 * container a click listener. unbind clears the same five fields so the target no longer holds the
 * views.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;

public class AllDesposActivity$$ViewBinder<T extends AllDesposActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field if the id is absent, so the layout
        // must contain every id used here.
        target.canuseMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.canuse_money, "field 'canuseMoney'"), R.id.canuse_money, "field 'canuseMoney'");
        target.haveMoney = (TextView) finder.castView(finder.findRequiredView(source, R.id.have_money, "field 'haveMoney'"), R.id.have_money, "field 'haveMoney'");
        target.contentView = (GruySmoothListView) finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
        target.commonstatusview = (CommonStatusView) finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
        View view;
        // The view is kept in a local because it is used twice: once for the field and once to
        // attach the click listener.
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = (LinearLayout) finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new AllDesposClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.canuseMoney = null;
        target.haveMoney = null;
        target.contentView = null;
        target.commonstatusview = null;
        target.llBackimg = null;
    }
}
