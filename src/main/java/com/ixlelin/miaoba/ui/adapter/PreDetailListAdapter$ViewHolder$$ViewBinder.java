/*
 * Fills the fields of PreDetailListAdapter.ViewHolder for ButterKnife. bind looks up each of the
 * fourteen views by id in the source view and stores it in the holder field of the same name, and
 * unbind sets the same fourteen fields back to null. ButterKnife.bind in the holder's constructor
 * is what reaches this binder, so every id used here must exist in the row layout the holder is
 * built from.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.comment.CommentListView;
import com.ixlelin.miaoba.widget.comment.JoyGridView;
import com.ixlelin.miaoba.widget.comment.PraiseListView;

public class PreDetailListAdapter$ViewHolder$$ViewBinder<T extends PreDetailListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted field name in that message
    // points to the holder field; castView then converts the found View to the field's declared
    // type.
    view = (View) finder.findRequiredView(source, R.id.comment_head, "field 'commentHead'");
    target.commentHead = finder.castView(view, R.id.comment_head, "field 'commentHead'");
    view = (View) finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = (View) finder.findRequiredView(source, R.id.comment_upnum, "field 'commentUpnum'");
    target.commentUpnum = finder.castView(view, R.id.comment_upnum, "field 'commentUpnum'");
    view = (View) finder.findRequiredView(source, R.id.comment_num, "field 'commentNum'");
    target.commentNum = finder.castView(view, R.id.comment_num, "field 'commentNum'");
    view = (View) finder.findRequiredView(source, R.id.comment_time, "field 'commentTime'");
    target.commentTime = finder.castView(view, R.id.comment_time, "field 'commentTime'");
    view = (View) finder.findRequiredView(source, R.id.commrnt_detail, "field 'commrntDetail'");
    target.commrntDetail = finder.castView(view, R.id.commrnt_detail, "field 'commrntDetail'");
    view = (View) finder.findRequiredView(source, R.id.img_gridview, "field 'commentImage'");
    target.commentImage = finder.castView(view, R.id.img_gridview, "field 'commentImage'");
    view = (View) finder.findRequiredView(source, R.id.praiseListView, "field 'praiseListView'");
    target.praiseListView = finder.castView(view, R.id.praiseListView, "field 'praiseListView'");
    // linDig is declared as a plain View, so the found view is stored as it is without castView.
    view = (View) finder.findRequiredView(source, R.id.lin_dig, "field 'linDig'");
    target.linDig = view;
    view = (View) finder.findRequiredView(source, R.id.commentList, "field 'commentList'");
    target.commentList = finder.castView(view, R.id.commentList, "field 'commentList'");
    view = (View) finder.findRequiredView(source, R.id.total_comment, "field 'totalComment'");
    target.totalComment = finder.castView(view, R.id.total_comment, "field 'totalComment'");
    view = (View) finder.findRequiredView(source, R.id.digCommentBody, "field 'digCommentBody'");
    target.digCommentBody = finder.castView(view, R.id.digCommentBody, "field 'digCommentBody'");
    view = (View) finder.findRequiredView(source, R.id.comment_delete, "field 'mDeleteTv'");
    target.mDeleteTv = finder.castView(view, R.id.comment_delete, "field 'mDeleteTv'");
    view = (View) finder.findRequiredView(source, R.id.is_inverstor, "field 'isShow'");
    target.isShow = finder.castView(view, R.id.is_inverstor, "field 'isShow'");
  }

  /**
   * Drops all fourteen view references; bind must run again before the holder's fields are used.
   */
  @Override
  public void unbind(T target) {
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
