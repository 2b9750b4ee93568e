/*
 * ButterKnife view binder for DoWhatActivity. bind looks up each required view by id in source,
 * casts it into the matching field of target, and attaches a click listener to each view tied to
 * onViewClicked. unbind sets the bound fields back to null. findRequiredView throws when an id is
 * absent, so every id used here must exist in the inflated layout, and bind must run before the
 * activity uses these fields.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class DoWhatActivity$$ViewBinder<T extends DoWhatActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder abstracts where the views come from, and source is what it searches, so the same
   * code can bind against an activity or a view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // Each clickable view gets its own listener class, built with this binder and the target.
    view.setOnClickListener(new DoWhatViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view.setOnClickListener(new DoWhatActivityClickListenerA(this,target));
    view = finder.findRequiredView(source, R.id.pingjia_tv, "field 'pingjiaTv'");
    target.pingjiaTv = finder.castView(view, R.id.pingjia_tv, "field 'pingjiaTv'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.pinglun, "field 'pinglun' and method 'onViewClicked'");
    target.pinglun = finder.castView(view, R.id.pinglun, "field 'pinglun'");
    view.setOnClickListener(new DoWhatActivityClickListenerB(this,target));
    view = finder.findRequiredView(source, R.id.position_view, "field 'positionView'");
    // position_view is stored as a plain View, so no cast is needed.
    target.positionView = view;
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.up_total_num, "field 'upTotalNum'");
    target.upTotalNum = finder.castView(view, R.id.up_total_num, "field 'upTotalNum'");
    view = finder.findRequiredView(source, R.id.up_total_linear, "field 'upTotalLinear'");
    target.upTotalLinear = finder.castView(view, R.id.up_total_linear, "field 'upTotalLinear'");
    view = finder.findRequiredView(source, R.id.main_title, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.main_title, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = finder.castView(view, R.id.note, "field 'note'");
    view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
    target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
    // The total_imge id binds to the upimage field, so the field name and the id differ.
    view = finder.findRequiredView(source, R.id.total_imge, "field 'upimage'");
    target.upimage = finder.castView(view, R.id.total_imge, "field 'upimage'");
    view = finder.findRequiredView(source, R.id.close_img, "field 'closeImg'");
    target.closeImg = finder.castView(view, R.id.close_img, "field 'closeImg'");
    view = finder.findRequiredView(source, R.id.close_video, "field 'closeVideo' and method 'onViewClicked'");
    target.closeVideo = finder.castView(view, R.id.close_video, "field 'closeVideo'");
    // The close_video view is both stored in a field and made clickable.
    view.setOnClickListener(new DoWhatActivityClickListenerC(this,target));
    // hanqing and details_buy_tv are click-only: no field holds them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.hanqing, "method 'onViewClicked'");
    view.setOnClickListener(new DoWhatActivityClickListenerD(this,target));
    view = finder.findRequiredView(source, R.id.details_buy_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DoWhatActivityClickListenerE(this,target));
  }

  /**
   * unbind nulls exactly the sixteen fields that bind sets. A field added to bind needs a matching
   * line here, or the activity keeps a reference to that view. Click listeners are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.llBackimg = null;
    target.llShare = null;
    target.pingjiaTv = null;
    target.mListView = null;
    target.pinglun = null;
    target.positionView = null;
    target.videoView = null;
    target.upTotalNum = null;
    target.upTotalLinear = null;
    target.mainTitle = null;
    target.note = null;
    target.videoPlay = null;
    target.upimage = null;
    target.closeImg = null;
    target.closeVideo = null;
  }
}
