/*
 * Connects the sixteen views of the DescribeFragment layout to the fragment's package-private
 * fields and later clears them. bind looks up each id in the source, casts the found view to the
 * type of the field it fills and stores it. unbind sets the same sixteen fields back to null. Both
 * methods must name the same fields, and every id must exist in the layout the source came from,
 * or binding stops.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class DescribeFragment$$ViewBinder<T extends DescribeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order and stop at the first failure. findRequiredView throws when an id
   * is missing, and castView throws when the view has another type; the quoted field name is what
   * the error message shows. Fields set before the failing one stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.main_notice_linear, "field 'mainNoticeLinear'");
    target.mainNoticeLinear = finder.castView(view, R.id.main_notice_linear, "field 'mainNoticeLinear'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    // The id user_contury and the field userContury must keep matching the layout and the
    // fragment; renaming either side means editing this pair, both the id and the quoted name.
    view = finder.findRequiredView(source, R.id.user_contury, "field 'userContury'");
    target.userContury = finder.castView(view, R.id.user_contury, "field 'userContury'");
    view = finder.findRequiredView(source, R.id.user_nation, "field 'userNation'");
    target.userNation = finder.castView(view, R.id.user_nation, "field 'userNation'");
    view = finder.findRequiredView(source, R.id.user_dateofbirth, "field 'userDateofbirth'");
    target.userDateofbirth = finder.castView(view, R.id.user_dateofbirth, "field 'userDateofbirth'");
    view = finder.findRequiredView(source, R.id.user_work, "field 'userWork'");
    target.userWork = finder.castView(view, R.id.user_work, "field 'userWork'");
    view = finder.findRequiredView(source, R.id.user_graduate, "field 'userGraduate'");
    target.userGraduate = finder.castView(view, R.id.user_graduate, "field 'userGraduate'");
    view = finder.findRequiredView(source, R.id.user_achievement, "field 'userAchievement'");
    target.userAchievement = finder.castView(view, R.id.user_achievement, "field 'userAchievement'");
    view = finder.findRequiredView(source, R.id.user_about, "field 'userAbout'");
    target.userAbout = finder.castView(view, R.id.user_about, "field 'userAbout'");
    view = finder.findRequiredView(source, R.id.user_performance, "field 'userPerformance'");
    target.userPerformance = finder.castView(view, R.id.user_performance, "field 'userPerformance'");
    // linear is the container that DescribeFragment.initView passes to StateView.inject, so it has
    // to be bound before initView runs.
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
  }

  /**
   * Nulls every field that bind set, so the fragment holds no views from a destroyed layout; a
   * field added to bind but not here would keep its old view.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.price = null;
    target.num = null;
    target.marqueeView = null;
    target.mainNoticeLinear = null;
    target.userName = null;
    target.userContury = null;
    target.userNation = null;
    target.userDateofbirth = null;
    target.userWork = null;
    target.userGraduate = null;
    target.userAchievement = null;
    target.userAbout = null;
    target.userPerformance = null;
    target.linear = null;
    target.videoView = null;
  }
}
