/*
 * Hooks the back row to the target through GroupListClickListener and stores the group ListView,
 * cast by ButterKnife's finder, in groupList; unbind clears that single field, leaving the back
 * row's listener on its view.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds the group list; back goes to onViewClicked.
 */
public class GroupListActivity$$ViewBinder<T extends GroupListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onViewClicked'");
        view.setOnClickListener(new GroupListClickListener(this, target));
        view = finder.findRequiredView(source, R.id.group_list, "field 'groupList'");
        target.groupList = finder.castView(view, R.id.group_list, "field 'groupList'");
    }

    @Override
    public void unbind(T target) {
        target.groupList = null;
    }
}
