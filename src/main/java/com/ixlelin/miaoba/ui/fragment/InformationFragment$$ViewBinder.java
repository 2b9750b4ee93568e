/*
 * Copies each view of the home tab's layout into its field on the fragment, and clears those
 * fields again in unbind. Every lookup is required, so a layout missing any of these ids fails
 * while binding. The failure message is built from the description string, which names the field
 * and, for the three clickable views, the click handler. A field added to the fragment with @Bind
 * needs a matching line both here and in unbind.
 */
package com.ixlelin.miaoba.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * Binds the home tab's views. The notify icon, the search field and the news "more" go to
 * onViewClicked through debouncing listeners.
 */
public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each step: find the view by id in source, cast it to the field's type,
    // and store it on the target.
    View view;
    // findRequiredView throws when the id is absent, so this id must exist in the layout being
    // bound.
    view = finder.findRequiredView(source, R.id.notify_image, "field 'notifyImage' and method 'onViewClicked'");
    target.notifyImage = finder.castView(view, R.id.notify_image, "field 'notifyImage'");
    // This listener is built with this binder and the target; the search field and the news "more"
    // below each get their own listener built the same way.
    view.setOnClickListener(new InformationClickListenerA(this, target));
    view = finder.findRequiredView(source, R.id.serach_tv, "field 'serachTv' and method 'onViewClicked'");
    target.serachTv = finder.castView(view, R.id.serach_tv, "field 'serachTv'");
    view.setOnClickListener(new InformationClickListenerB(this, target));
    // From here down to content_view, views are only assigned and get no listener.
    view = finder.findRequiredView(source, R.id.head_label, "field 'headLabel'");
    target.headLabel = finder.castView(view, R.id.head_label, "field 'headLabel'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.top_image, "field 'topImage'");
    target.topImage = finder.castView(view, R.id.top_image, "field 'topImage'");
    view = finder.findRequiredView(source, R.id.bottom_image, "field 'bottomImage'");
    target.bottomImage = finder.castView(view, R.id.bottom_image, "field 'bottomImage'");
    view = finder.findRequiredView(source, R.id.main_notice_linear, "field 'main_notice_linear'");
    target.main_notice_linear = finder.castView(view, R.id.main_notice_linear, "field 'main_notice_linear'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
    view = finder.findRequiredView(source, R.id.pre_linear, "field 'preLinear'");
    target.preLinear = finder.castView(view, R.id.pre_linear, "field 'preLinear'");
    view = finder.findRequiredView(source, R.id.pre_name, "field 'preName'");
    target.preName = finder.castView(view, R.id.pre_name, "field 'preName'");
    view = finder.findRequiredView(source, R.id.pre_word, "field 'preWord'");
    target.preWord = finder.castView(view, R.id.pre_word, "field 'preWord'");
    view = finder.findRequiredView(source, R.id.pre_time, "field 'preTime'");
    target.preTime = finder.castView(view, R.id.pre_time, "field 'preTime'");
    view = finder.findRequiredView(source, R.id.prestatus, "field 'prestatus'");
    target.prestatus = finder.castView(view, R.id.prestatus, "field 'prestatus'");
    view = finder.findRequiredView(source, R.id.buy_use_linear, "field 'buyUseLinear'");
    target.buyUseLinear = finder.castView(view, R.id.buy_use_linear, "field 'buyUseLinear'");
    view = finder.findRequiredView(source, R.id.buy_use_data_linear, "field 'buyUseDataLinear'");
    target.buyUseDataLinear = finder.castView(view, R.id.buy_use_data_linear, "field 'buyUseDataLinear'");
    view = finder.findRequiredView(source, R.id.person_linear, "field 'personLinear'");
    target.personLinear = finder.castView(view, R.id.person_linear, "field 'personLinear'");
    view = finder.findRequiredView(source, R.id.person_data_linear, "field 'personDataLinear'");
    target.personDataLinear = finder.castView(view, R.id.person_data_linear, "field 'personDataLinear'");
    view = finder.findRequiredView(source, R.id.case_linear, "field 'caseLinear'");
    target.caseLinear = finder.castView(view, R.id.case_linear, "field 'caseLinear'");
    view = finder.findRequiredView(source, R.id.case_data_linear, "field 'caseDataLinear'");
    target.caseDataLinear = finder.castView(view, R.id.case_data_linear, "field 'caseDataLinear'");
    view = finder.findRequiredView(source, R.id.potential_linear, "field 'potentialLinear'");
    target.potentialLinear = finder.castView(view, R.id.potential_linear, "field 'potentialLinear'");
    view = finder.findRequiredView(source, R.id.potential_data_linear, "field 'potentialDataLinear'");
    target.potentialDataLinear = finder.castView(view, R.id.potential_data_linear, "field 'potentialDataLinear'");
    view = finder.findRequiredView(source, R.id.gift_image, "field 'giftImage'");
    target.giftImage = finder.castView(view, R.id.gift_image, "field 'giftImage'");
    view = finder.findRequiredView(source, R.id.young_image, "field 'youngImage'");
    target.youngImage = finder.castView(view, R.id.young_image, "field 'youngImage'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    // load_more_information is the third and last view that gets a listener in this method.
    view = finder.findRequiredView(source, R.id.load_more_information, "field 'loadMoreInformation' and method 'onViewClicked'");
    target.loadMoreInformation = finder.castView(view, R.id.load_more_information, "field 'loadMoreInformation'");
    view.setOnClickListener(new InformationClickListenerC(this, target));
    // main_view and linear must be bound before the fragment's initView runs, because initView
    // uses linear to host the state view and main_view for pull-to-refresh.
    view = finder.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.mainView = finder.castView(view, R.id.main_view, "field 'mainView'");
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.linear, "field 'linear'");
  }

  /**
   * Sets to null each of the 28 fields that bind filled, so after unbind every one of them reads
   * null. The views themselves keep the click listeners set in bind.
   */
  @Override
  public void unbind(T target) {
    target.notifyImage = null;
    target.serachTv = null;
    target.headLabel = null;
    target.banner = null;
    target.videoView = null;
    target.topImage = null;
    target.bottomImage = null;
    target.main_notice_linear = null;
    target.marqueeView = null;
    target.preLinear = null;
    target.preName = null;
    target.preWord = null;
    target.preTime = null;
    target.prestatus = null;
    target.buyUseLinear = null;
    target.buyUseDataLinear = null;
    target.personLinear = null;
    target.personDataLinear = null;
    target.caseLinear = null;
    target.caseDataLinear = null;
    target.potentialLinear = null;
    target.potentialDataLinear = null;
    target.giftImage = null;
    target.youngImage = null;
    target.contentView = null;
    target.loadMoreInformation = null;
    target.mainView = null;
    target.linear = null;
  }
}
