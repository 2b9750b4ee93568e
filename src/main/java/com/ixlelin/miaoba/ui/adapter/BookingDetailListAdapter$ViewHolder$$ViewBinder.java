/*
 * Binds each field of a BookingDetailListAdapter row holder to its view in the given source by
 * resource id, and clears those fields again on unbind. ButterKnife.bind in the ViewHolder
 * constructor reaches bind, so every id listed must exist in the row layout. The string passed
 * with each lookup names the field in the failure message.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class BookingDetailListAdapter$ViewHolder$$ViewBinder<T extends com.ixlelin.miaoba.ui.adapter.BookingDetailListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a missing id makes findRequiredView fail with the given description
   * instead of leaving the field null, and castView converts the found view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_head, "field 'commentHead'");
    target.commentHead = finder.castView(view, R.id.comment_head, "field 'commentHead'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.comment_upnum, "field 'commentUpnum'");
    target.commentUpnum = finder.castView(view, R.id.comment_upnum, "field 'commentUpnum'");
    view = finder.findRequiredView(source, R.id.comment_num, "field 'commentNum'");
    target.commentNum = finder.castView(view, R.id.comment_num, "field 'commentNum'");
    view = finder.findRequiredView(source, R.id.comment_time, "field 'commentTime'");
    target.commentTime = finder.castView(view, R.id.comment_time, "field 'commentTime'");
    view = finder.findRequiredView(source, R.id.commrnt_detail, "field 'commrntDetail'");
    target.commrntDetail = finder.castView(view, R.id.commrnt_detail, "field 'commrntDetail'");
    view = finder.findRequiredView(source, R.id.img_gridview, "field 'commentImage'");
    target.commentImage = finder.castView(view, R.id.img_gridview, "field 'commentImage'");
    view = finder.findRequiredView(source, R.id.praiseListView, "field 'praiseListView'");
    target.praiseListView = finder.castView(view, R.id.praiseListView, "field 'praiseListView'");
    view = finder.findRequiredView(source, R.id.lin_dig, "field 'linDig'");
    // linDig is declared as a plain View, so the found view is stored without a cast.
    target.linDig = view;
    view = finder.findRequiredView(source, R.id.commentList, "field 'commentList'");
    target.commentList = finder.castView(view, R.id.commentList, "field 'commentList'");
    view = finder.findRequiredView(source, R.id.total_comment, "field 'totalComment'");
    target.totalComment = finder.castView(view, R.id.total_comment, "field 'totalComment'");
    view = finder.findRequiredView(source, R.id.digCommentBody, "field 'digCommentBody'");
    target.digCommentBody = finder.castView(view, R.id.digCommentBody, "field 'digCommentBody'");
    view = finder.findRequiredView(source, R.id.comment_delete, "field 'mDeleteTv'");
    target.mDeleteTv = finder.castView(view, R.id.comment_delete, "field 'mDeleteTv'");
    view = finder.findRequiredView(source, R.id.is_inverstor, "field 'isShow'");
    target.isShow = finder.castView(view, R.id.is_inverstor, "field 'isShow'");
  }

  /**
   * Drops every reference set in bind, so the holder no longer keeps the row's views reachable;
   * the fields must be bound again before the holder is used after this.
   */
  @Override public void unbind(T target) {
    target.commentHead = null;
    target.userName = null;
    target.commentUpnum = null;
    target.commentNum = null;
    target.commentTime = null;
    target.commrntDetail = null;
    target.commentImage = null;
    target.praiseListView = null;
    target.linDig = null;
    target.commentList = null;
    target.totalComment = null;
    target.digCommentBody = null;
    target.mDeleteTv = null;
    target.isShow = null;
  }
}
