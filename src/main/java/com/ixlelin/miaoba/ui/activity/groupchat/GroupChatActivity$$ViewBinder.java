/*
 * Wires the chat screen's views into GroupChatActivity through ButterKnife's Finder: each view is
 * looked up by id, cast when its field has a concrete type, stored in the target, and given a
 * click listener where the screen reacts to taps. The back row is only clicked, never stored.
 * unbind nulls exactly the five fields bind set, so the activity keeps no view references after
 * unbinding.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds the group chat screen's views; back and details go to onClick through
 * GroupChatClickListener, send through GroupChatTapListener.
 */
public class GroupChatActivity$$ViewBinder<T extends GroupChatActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The descriptive string only labels the error findRequiredView raises when the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        view.setOnClickListener(new GroupChatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.group_details, "field 'groupDetails' and method 'onClick'");
        // The field is typed as a plain View, so it takes the found view without castView.
        target.groupDetails = view;
        view.setOnClickListener(new GroupChatClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        // castView checks the view against the field's Button type and reports the label on a
        // mismatch.
        target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
        view.setOnClickListener(new GroupChatTapListener(this, target));
        view = finder.findRequiredView(source, R.id.group_title, "field 'groupTitle'");
        target.groupTitle = finder.castView(view, R.id.group_title, "field 'groupTitle'");
        view = finder.findRequiredView(source, R.id.chat_list, "field 'chatList'");
        target.chatList = finder.castView(view, R.id.chat_list, "field 'chatList'");
        view = finder.findRequiredView(source, R.id.et_sendmessage, "field 'etSendmessage'");
        target.etSendmessage = finder.castView(view, R.id.et_sendmessage, "field 'etSendmessage'");
    }

    @Override
    public void unbind(T target) {
        // The back row was never stored, so it has no field to clear.
        target.groupDetails = null;
        target.btnSend = null;
        target.groupTitle = null;
        target.chatList = null;
        target.etSendmessage = null;
    }
}
