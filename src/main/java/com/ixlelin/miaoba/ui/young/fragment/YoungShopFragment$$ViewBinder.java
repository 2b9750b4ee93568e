/*
 * Binds YoungShopFragment's seven view fields through ButterKnife, looking each one up by id and
 * casting it to the field's type. It attaches click listeners to back and serachTv, the two ids in
 * the fragment's @OnClick, and unbind nulls the same seven fields.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class YoungShopFragment$$ViewBinder<T extends YoungShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new YoungShopClickListener1(this, target));
    target.notifyImage = finder.castView(finder.findRequiredView(source, R.id.notify_image, "field 'notifyImage'"), R.id.notify_image, "field 'notifyImage'");
    target.containerMore = finder.castView(finder.findRequiredView(source, R.id.container_more, "field 'containerMore'"), R.id.container_more, "field 'containerMore'");
    view = finder.findRequiredView(source, R.id.serach_tv, "field 'serachTv' and method 'onViewClicked'");
    target.serachTv = finder.castView(view, R.id.serach_tv, "field 'serachTv'");
    view.setOnClickListener(new YoungShopClickListener2(this, target));
    // The indicator's id is main_indicator although the field is named magicIndicator;
    // findRequiredView fails if the bound layout lacks that id.
    target.magicIndicator = finder.castView(finder.findRequiredView(source, R.id.main_indicator, "field 'magicIndicator'"), R.id.main_indicator, "field 'magicIndicator'");
    // mViewPager must be bound here before initView sets its adapter and ties the indicator to it.
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'mViewPager'"), R.id.id_viewpager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
    target.back = null;
    target.notifyImage = null;
    target.containerMore = null;
    target.serachTv = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
