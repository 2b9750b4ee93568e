/*
 * A ButterKnife binder for MainChatActivity. bind looks up each required view in source, attaches
 * the two click listeners and assigns the twelve fields. findRequiredView throws when an id is
 * missing, so the layout must contain every id listed here. unbind clears the twelve fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds the message centre; back and the group-list entry go to onClick.
 */
public class MainChatActivity$$ViewBinder<T extends MainChatActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used in the error when the view is absent.
        view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onClick'");
        view.setOnClickListener(new MainChatViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.chat_group_more, "method 'onClick'");
        view.setOnClickListener(new MainChatSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.chat_title, "field 'chatTitle'");
        // castView casts the found view to the field's declared type.
        target.chatTitle = finder.castView(view, R.id.chat_title, "field 'chatTitle'");
        view = finder.findRequiredView(source, R.id.chat_swipe_list, "field 'swipeList'");
        target.swipeList = finder.castView(view, R.id.chat_swipe_list, "field 'swipeList'");
        view = finder.findRequiredView(source, R.id.receive_text, "field 'receiveTextView'");
        target.receiveTextView = finder.castView(view, R.id.receive_text, "field 'receiveTextView'");
        view = finder.findRequiredView(source, R.id.receive_time, "field 'receiveTimeView'");
        target.receiveTimeView = finder.castView(view, R.id.receive_time, "field 'receiveTimeView'");
        view = finder.findRequiredView(source, R.id.receive_unread, "field 'receiveUnreadView'");
        target.receiveUnreadView = finder.castView(view, R.id.receive_unread, "field 'receiveUnreadView'");
        view = finder.findRequiredView(source, R.id.customer_text, "field 'customerTextView'");
        target.customerTextView = finder.castView(view, R.id.customer_text, "field 'customerTextView'");
        view = finder.findRequiredView(source, R.id.customer_unread, "field 'customerUnreadView'");
        target.customerUnreadView = finder.castView(view, R.id.customer_unread, "field 'customerUnreadView'");
        view = finder.findRequiredView(source, R.id.comment_unread, "field 'commentUnreadView'");
        target.commentUnreadView = finder.castView(view, R.id.comment_unread, "field 'commentUnreadView'");
        view = finder.findRequiredView(source, R.id.group_list_header, "field 'groupListHeader'");
        target.groupListHeader = finder.castView(view, R.id.group_list_header, "field 'groupListHeader'");
        view = finder.findRequiredView(source, R.id.receive_rl, "field 'receiveLayout'");
        // The three row layouts are kept as plain Views, so no cast is needed.
        target.receiveLayout = view;
        view = finder.findRequiredView(source, R.id.customer_rl, "field 'customerLayout'");
        target.customerLayout = view;
        view = finder.findRequiredView(source, R.id.comment_rl, "field 'commentLayout'");
        target.commentLayout = view;
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. The click listeners stay attached to their views.
        target.chatTitle = null;
        target.swipeList = null;
        target.receiveTextView = null;
        target.receiveTimeView = null;
        target.receiveUnreadView = null;
        target.customerTextView = null;
        target.customerUnreadView = null;
        target.commentUnreadView = null;
        target.groupListHeader = null;
        target.receiveLayout = null;
        target.customerLayout = null;
        target.commentLayout = null;
    }
}
