/*
 * Binds the 27 view fields of a YMainFragment to views found by id in its layout, and routes six
 * of them to the fragment's onViewClicked. bind runs each lookup in turn, casts the view to the
 * field's type and assigns it. For the six clickable views it also sets a debouncing listener that
 * forwards the tapped view to onViewClicked, where the view's id picks the action. unbind nulls
 * all 27 fields so the fragment stops referencing its views. It does not remove the click
 * listeners, which stay on the views themselves.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class YMainFragment$$ViewBinder<T extends YMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in declaration order. findRequiredView throws on the first id the layout lacks, so
   * the fields after it stay unassigned and the fragment cannot finish binding.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // fakeStatusBar is declared as a plain View, so the found view is stored as is, with no cast.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    // This description names both the field and the handler, so a missing back view reports that
    // neither the field nor onViewClicked could be wired.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a tap that arrives before its pending re-enable has run.
    // That state is shared by all debounced listeners, so a quick second tap on any of the six
    // views is ignored. The target is captured as final, so each listener calls the same fragment
    // instance that was bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((YMainFragment) target).onViewClicked(v);
      }
    });
    // The search text view gets the same forwarding listener as back, and onViewClicked tells the
    // two apart by id.
    view = finder.findRequiredView(source, R.id.serach_tv, "field 'serachTv' and method 'onViewClicked'");
    target.serachTv = finder.castView(view, R.id.serach_tv, "field 'serachTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((YMainFragment) target).onViewClicked(v);
      }
    });
    // Banner, video player, play and close icons, and the person and notice containers are bound
    // for direct use only. None of them gets a listener here.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
    target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
    view = finder.findRequiredView(source, R.id.close_video, "field 'closeVideo'");
    target.closeVideo = finder.castView(view, R.id.close_video, "field 'closeVideo'");
    // perosn_more keeps its spelling from the R id and the field, so the id, field and description
    // must all match for the lookup to succeed.
    view = finder.findRequiredView(source, R.id.perosn_more, "field 'perosnMore' and method 'onViewClicked'");
    target.perosnMore = finder.castView(view, R.id.perosn_more, "field 'perosnMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((YMainFragment) target).onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.person_data_linear, "field 'personDataLinear'");
    target.personDataLinear = finder.castView(view, R.id.person_data_linear, "field 'personDataLinear'");
    view = finder.findRequiredView(source, R.id.person_linear, "field 'personLinear'");
    target.personLinear = finder.castView(view, R.id.person_linear, "field 'personLinear'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.main_notice_linear, "field 'mainNoticeLinear'");
    target.mainNoticeLinear = finder.castView(view, R.id.main_notice_linear, "field 'mainNoticeLinear'");
    // video_more, hot_more_txt and load_more_information follow the same pattern: find, cast,
    // assign, then forward clicks to onViewClicked.
    view = finder.findRequiredView(source, R.id.video_more, "field 'videoMore' and method 'onViewClicked'");
    target.videoMore = finder.castView(view, R.id.video_more, "field 'videoMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((YMainFragment) target).onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.video_grid, "field 'videoGrid'");
    target.videoGrid = finder.castView(view, R.id.video_grid, "field 'videoGrid'");
    view = finder.findRequiredView(source, R.id.video_linear, "field 'videoLinear'");
    target.videoLinear = finder.castView(view, R.id.video_linear, "field 'videoLinear'");
    view = finder.findRequiredView(source, R.id.hotlist, "field 'hotlist'");
    target.hotlist = finder.castView(view, R.id.hotlist, "field 'hotlist'");
    view = finder.findRequiredView(source, R.id.hot_more_txt, "field 'hotMoreTxt' and method 'onViewClicked'");
    target.hotMoreTxt = finder.castView(view, R.id.hot_more_txt, "field 'hotMoreTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((YMainFragment) target).onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.hot_linear, "field 'hotLinear'");
    target.hotLinear = finder.castView(view, R.id.hot_linear, "field 'hotLinear'");
    view = finder.findRequiredView(source, R.id.load_more_information, "field 'loadMoreInformation' and method 'onViewClicked'");
    target.loadMoreInformation = finder.castView(view, R.id.load_more_information, "field 'loadMoreInformation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ((YMainFragment) target).onViewClicked(v);
      }
    });
    // content_view, springview and linear are the same id names VideoCommonFragment binds. Each
    // lookup searches only this fragment's own layout, so the shared names do not clash.
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    // The pull-up icon, loading icon, load-state text and image, and load-more container are bound
    // for the fragment's use, with no listeners attached here.
    view = finder.findRequiredView(source, R.id.pullup_icon, "field 'pullupIcon'");
    target.pullupIcon = finder.castView(view, R.id.pullup_icon, "field 'pullupIcon'");
    view = finder.findRequiredView(source, R.id.loading_icon, "field 'loadingIcon'");
    target.loadingIcon = finder.castView(view, R.id.loading_icon, "field 'loadingIcon'");
    view = finder.findRequiredView(source, R.id.loadstate_tv, "field 'loadstateTv'");
    target.loadstateTv = finder.castView(view, R.id.loadstate_tv, "field 'loadstateTv'");
    view = finder.findRequiredView(source, R.id.loadstate_iv, "field 'loadstateIv'");
    target.loadstateIv = finder.castView(view, R.id.loadstate_iv, "field 'loadstateIv'");
    view = finder.findRequiredView(source, R.id.loadmore_view, "field 'loadmoreView'");
    target.loadmoreView = finder.castView(view, R.id.loadmore_view, "field 'loadmoreView'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
  }

  /**
   * unbind clears the fields in the same order bind set them, all 27. Any use of a field after
   * this point sees null.
   */
  @Override
  public void unbind(T target) {
    target.fakeStatusBar = null;
    target.back = null;
    target.serachTv = null;
    target.banner = null;
    target.videoView = null;
    target.videoPlay = null;
    target.closeVideo = null;
    target.perosnMore = null;
    target.personDataLinear = null;
    target.personLinear = null;
    target.marqueeView = null;
    target.mainNoticeLinear = null;
    target.videoMore = null;
    target.videoGrid = null;
    target.videoLinear = null;
    target.hotlist = null;
    target.hotMoreTxt = null;
    target.hotLinear = null;
    target.loadMoreInformation = null;
    target.contentView = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.springView = null;
    target.linear = null;
  }
}
