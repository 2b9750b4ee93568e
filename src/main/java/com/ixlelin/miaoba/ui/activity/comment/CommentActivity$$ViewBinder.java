/*
 * Connects CommentActivity's view fields to the inflated layout for ButterKnife. bind looks up
 * each required id through the Finder, casts it to the field's type and stores it on the target.
 * It also attaches debounced click listeners to the back image and the write-comment row, and both
 * listeners call the activity's onClick. unbind clears the same twelve fields so the activity no
 * longer holds those views.
 */
package com.ixlelin.miaoba.ui.activity.comment;

import android.view.View;

import com.ixlelin.miaoba.R;

public class CommentActivity$$ViewBinder<T extends CommentActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string when the id is absent from the layout,
    // so every binding below needs its view to exist. The text names both the field and the
    // onClick method, so a failure points at either one.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a double tap on back reaches onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_title, "field 'commentTitle'");
    target.commentTitle = finder.castView(view, R.id.comment_title, "field 'commentTitle'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    view = finder.findRequiredView(source, R.id.comment_send, "field 'commentSend'");
    target.commentSend = finder.castView(view, R.id.comment_send, "field 'commentSend'");
    // The write-comment row shares onClick with the back image; onClick tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.to_comment_ll, "field 'toCommentLl' and method 'onClick'");
    target.toCommentLl = finder.castView(view, R.id.to_comment_ll, "field 'toCommentLl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.circleEt, "field 'circleEt'");
    target.circleEt = finder.castView(view, R.id.circleEt, "field 'circleEt'");
    view = finder.findRequiredView(source, R.id.sendBt, "field 'sendBt'");
    target.sendBt = finder.castView(view, R.id.sendBt, "field 'sendBt'");
    view = finder.findRequiredView(source, R.id.editText_ll, "field 'editTextLl'");
    target.editTextLl = finder.castView(view, R.id.editText_ll, "field 'editTextLl'");
    view = finder.findRequiredView(source, R.id.body_rl, "field 'body'");
    target.body = finder.castView(view, R.id.body_rl, "field 'body'");
    view = finder.findRequiredView(source, R.id.title_ll, "field 'titleLl'");
    target.titleLl = finder.castView(view, R.id.title_ll, "field 'titleLl'");
    view = finder.findRequiredView(source, R.id.comment_relative_layout, "field 'commentRelativeLayout'");
    target.commentRelativeLayout = finder.castView(view, R.id.comment_relative_layout, "field 'commentRelativeLayout'");
  }

  /**
   * Nulls exactly the set of fields that bind filled. The click listeners stay set on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.commentTitle = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.commentSend = null;
    target.toCommentLl = null;
    target.circleEt = null;
    target.sendBt = null;
    target.editTextLl = null;
    target.body = null;
    target.titleLl = null;
    target.commentRelativeLayout = null;
  }
}
