/*
 * Binds the eighteen views of the comment screen into the target activity's fields, casting each
 * to its declared type, and clears all eighteen on unbind. Five of them also get a click listener,
 * each its own class built from this binder and the target: ll_backimg, container_more,
 * to_comment_ll, comment_upnum and comment_num. Every lookup is required, so a layout missing any
 * of these ids makes binding fail with the given description.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.miaoba.widget.keyboard.KeyboardListenLayout;

public class YoungCommentActivity$$ViewBinder<T extends YoungCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // contentView is the pull-to-refresh list the activity pages through; castView fails if
        // the view is not a GruySmoothListView.
        view = (View) finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = (GruySmoothListView) finder.castView(view, R.id.content_view, "field 'contentView'");
        view = (View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = (CommonStatusView) finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        view = (View) finder.findRequiredView(source, R.id.circleEt, "field 'circleEt'");
        target.circleEt = (EditText) finder.castView(view, R.id.circleEt, "field 'circleEt'");
        view = (View) finder.findRequiredView(source, R.id.sendBt, "field 'sendBt'");
        target.sendBt = (Button) finder.castView(view, R.id.sendBt, "field 'sendBt'");
        view = (View) finder.findRequiredView(source, R.id.editText_ll, "field 'editTextLl'");
        target.editTextLl = (LinearLayout) finder.castView(view, R.id.editText_ll, "field 'editTextLl'");
        // The body layout, whose tree observer the activity listens to for layout passes.
        view = (View) finder.findRequiredView(source, R.id.body_rl, "field 'body'");
        target.body = (RelativeLayout) finder.castView(view, R.id.body_rl, "field 'body'");
        // The keyboard-aware root that the activity hands to InputManagerHelper together with
        // editTextLl.
        view = (View) finder.findRequiredView(source, R.id.comment_relative_layout, "field 'commentRelativeLayout'");
        target.commentRelativeLayout = (KeyboardListenLayout) finder.castView(view, R.id.comment_relative_layout, "field 'commentRelativeLayout'");
        // The description appears in the error if the id is missing, and it records both the field
        // and the onViewClicked method this view feeds.
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = (LinearLayout) finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new YoungCommentClickListener1(this, target));
        view = (View) finder.findRequiredView(source, R.id.comment_title, "field 'commentTitle'");
        target.commentTitle = (TextView) finder.castView(view, R.id.comment_title, "field 'commentTitle'");
        view = (View) finder.findRequiredView(source, R.id.notify_image, "field 'notifyImage'");
        target.notifyImage = (ImageView) finder.castView(view, R.id.notify_image, "field 'notifyImage'");
        // The activity's onViewClicked handles container_more by reloading the first comment page.
        view = (View) finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onViewClicked'");
        target.containerMore = (LinearLayout) finder.castView(view, R.id.container_more, "field 'containerMore'");
        view.setOnClickListener(new YoungCommentClickListener2(this, target));
        view = (View) finder.findRequiredView(source, R.id.title_ll, "field 'titleLl'");
        target.titleLl = (LinearLayout) finder.castView(view, R.id.title_ll, "field 'titleLl'");
        view = (View) finder.findRequiredView(source, R.id.comment_send, "field 'commentSend'");
        target.commentSend = (TextView) finder.castView(view, R.id.comment_send, "field 'commentSend'");
        // to_comment_ll is the entry to writing a comment; onViewClicked opens either the writer
        // or the login screen, depending on login state.
        view = (View) finder.findRequiredView(source, R.id.to_comment_ll, "field 'toCommentLl' and method 'onViewClicked'");
        target.toCommentLl = (LinearLayout) finder.castView(view, R.id.to_comment_ll, "field 'toCommentLl'");
        view.setOnClickListener(new YoungCommentClickListener3(this, target));
        view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.note, "field 'note'");
        target.note = (TextView) finder.castView(view, R.id.note, "field 'note'");
        // commentUpnum and commentNum are plain text views that also take clicks; the activity
        // fills them with the like and comment counts from its launching intent.
        view = (View) finder.findRequiredView(source, R.id.comment_upnum, "field 'commentUpnum' and method 'onViewClicked'");
        target.commentUpnum = (TextView) finder.castView(view, R.id.comment_upnum, "field 'commentUpnum'");
        view.setOnClickListener(new YoungCommentClickListener4(this, target));
        view = (View) finder.findRequiredView(source, R.id.comment_num, "field 'commentNum' and method 'onViewClicked'");
        target.commentNum = (TextView) finder.castView(view, R.id.comment_num, "field 'commentNum'");
        view.setOnClickListener(new YoungCommentClickListener5(this, target));
    }

    /**
     * Nulls every bound field, in the order they were bound, so the activity does not keep the
     * views after unbind.
     */
    @Override
    public void unbind(T target) {

        target.contentView = null;
        target.commonstatusview = null;
        target.circleEt = null;
        target.sendBt = null;
        target.editTextLl = null;
        target.body = null;
        target.commentRelativeLayout = null;
        target.llBackimg = null;
        target.commentTitle = null;
        target.notifyImage = null;
        target.containerMore = null;
        target.titleLl = null;
        target.commentSend = null;
        target.toCommentLl = null;
        target.time = null;
        target.note = null;
        target.commentUpnum = null;
        target.commentNum = null;
    }
}
