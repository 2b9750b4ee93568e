/*
 * Binds VideoAllActivity's five view fields from its layout. The back view and the search text
 * view each get their own click listener, and unbind clears all five fields.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.young.widget.springview.widget.SpringView;

public class VideoAllActivity$$ViewBinder<T extends VideoAllActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The local view is reused, first for the back container and later for the search text,
        // each time serving both its field and its click listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new VideoAllFirstClickListener(this, target));
        // Each lookup fails with an error naming the field if its id is missing from the layout,
        // so all five ids must exist.
        target.contentView = (ListView) finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
        target.springView = (SpringView) finder.castView(finder.findRequiredView(source, R.id.springview, "field 'springView'"), R.id.springview, "field 'springView'");
        target.linear = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear, "field 'linear'"), R.id.linear, "field 'linear'");
        view = (View) finder.findRequiredView(source, R.id.serach_tv, "field 'serachTv' and method 'onViewClicked'");
        target.serachTv = (TextView) finder.castView(view, R.id.serach_tv, "field 'serachTv'");
        view.setOnClickListener(new VideoAllSecondClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.contentView = null;
        target.springView = null;
        target.linear = null;
        target.serachTv = null;
    }
}
