/*
 * Attaches the details screen's seven clickable rows, each to its own listener class built from
 * this binder and the target, and stores the views the activity reads into its fields, casting
 * those that have a concrete type. Only the mute row is both stored and clicked, because the
 * activity also shows or hides it by admin role. unbind nulls the six fields bind set, while the
 * listeners stay on their views.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds the group details screen; each of the seven rows sends its click to onViewClicked.
 */
public class GroupDetailsActivity$$ViewBinder<T extends GroupDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The descriptive strings only label the error findRequiredView raises when an id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onViewClicked'");
        // Each row gets its own listener class, and all of them reach onViewClicked as the labels
        // state.
        view.setOnClickListener(new GroupDetailsClickOne(this, target));
        view = finder.findRequiredView(source, R.id.group_member_more, "method 'onViewClicked'");
        view.setOnClickListener(new GroupDetailsClickTwo(this, target));
        view = finder.findRequiredView(source, R.id.group_nickname_rl, "method 'onViewClicked'");
        view.setOnClickListener(new GroupDetailsClickThree(this, target));
        view = finder.findRequiredView(source, R.id.group_notice_rl, "method 'onViewClicked'");
        view.setOnClickListener(new GroupDetailsClickFour(this, target));
        view = finder.findRequiredView(source, R.id.clear_chat_rl, "method 'onViewClicked'");
        view.setOnClickListener(new GroupDetailsClickFive(this, target));
        view = finder.findRequiredView(source, R.id.exit_group_btn, "method 'onViewClicked'");
        view.setOnClickListener(new GroupDetailsClickSix(this, target));
        view = finder.findRequiredView(source, R.id.group_forbid_rl, "field 'groupForbidRl' and method 'onViewClicked'");
        // The mute row is kept as a plain View, so no cast is needed.
        target.groupForbidRl = view;
        view.setOnClickListener(new GroupDetailsClickSeven(this, target));
        view = finder.findRequiredView(source, R.id.group_name, "field 'groupName'");
        // castView checks the found view against the field type, here TextView, and reports the
        // label on a mismatch.
        target.groupName = finder.castView(view, R.id.group_name, "field 'groupName'");
        view = finder.findRequiredView(source, R.id.group_members, "field 'groupMembers'");
        target.groupMembers = finder.castView(view, R.id.group_members, "field 'groupMembers'");
        view = finder.findRequiredView(source, R.id.group_nickname_text, "field 'groupNicknameText'");
        target.groupNicknameText = finder.castView(view, R.id.group_nickname_text, "field 'groupNicknameText'");
        view = finder.findRequiredView(source, R.id.group_notice_text, "field 'groupNoticeText'");
        target.groupNoticeText = finder.castView(view, R.id.group_notice_text, "field 'groupNoticeText'");
        view = finder.findRequiredView(source, R.id.switch_disturb, "field 'switchDisturb'");
        // The switch is cast to the app's SwitchButton, which init reads and writes.
        target.switchDisturb = finder.castView(view, R.id.switch_disturb, "field 'switchDisturb'");
    }

    @Override
    public void unbind(T target) {
        // The back row and the other clicked rows were never stored, so only these fields are
        // cleared.
        target.groupForbidRl = null;
        target.groupName = null;
        target.groupMembers = null;
        target.groupNicknameText = null;
        target.groupNoticeText = null;
        target.switchDisturb = null;
    }
}
