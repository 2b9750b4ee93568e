/*
 * ButterKnife binder for GroupSetForbid: bind looks up six required views, gives the back view and
 * each of the five duration views its own listener class, and stores the name view in forbidName,
 * while unbind clears only that field. Every lookup is required, so each id must exist in the
 * bound layout or bind fails when the screen opens.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds the mute screen: back and the five durations all go to onViewClicked.
 */
public class GroupSetForbid$$ViewBinder<T extends GroupSetForbid> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error raised if this id cannot be found.
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetForbidClickListener(this, target));
        view = finder.findRequiredView(source, R.id.forbid_ten_minutes, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetForbidTapListener(this, target));
        view = finder.findRequiredView(source, R.id.forbid_one_hour, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetForbidClickListenerOne(this, target));
        view = finder.findRequiredView(source, R.id.forbid_twelve_hours, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetForbidClickListenerTwo(this, target));
        view = finder.findRequiredView(source, R.id.forbid_one_day, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetForbidClickListenerThree(this, target));
        view = finder.findRequiredView(source, R.id.forbid_seven_days, "method 'onViewClicked'");
        view.setOnClickListener(new GroupSetForbidClickListenerFour(this, target));
        view = finder.findRequiredView(source, R.id.forbid_name, "field 'forbidName'");
        // castView converts the found view to the field's type, so the view under forbid_name must
        // be a TextView.
        target.forbidName = finder.castView(view, R.id.forbid_name, "field 'forbidName'");
    }

    @Override
    public void unbind(T target) {
        // The listeners set in bind stay on their views; only the field reference is released
        // here.
        target.forbidName = null;
    }
}
