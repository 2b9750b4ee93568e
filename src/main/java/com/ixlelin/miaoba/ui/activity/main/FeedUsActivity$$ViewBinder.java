/*
 * Binds FeedUsActivity's back row and send container with click listeners, and binds the send
 * label and text box as plain fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class FeedUsActivity$$ViewBinder<T extends FeedUsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new FeedUsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onClick'");
        target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
        // The tap target for sending is the container_more row, not the send label.
        view.setOnClickListener(new FeedUsSecondClickListener(this, target));
        // The send label has no listener; it is bound only so its look can change with the text.
        view = finder.findRequiredView(source, R.id.send, "field 'send'");
        target.send = finder.castView(view, R.id.send, "field 'send'");
        view = finder.findRequiredView(source, R.id.ed_feed, "field 'edFeed'");
        target.edFeed = finder.castView(view, R.id.ed_feed, "field 'edFeed'");
    }

    @Override
    public void unbind(T target) {
        // Clears the four bound fields.
        target.llBackimg = null;
        target.containerMore = null;
        target.send = null;
        target.edFeed = null;
    }
}
