/*
 * Binds YoungPriceFragment's view fields and click handlers through ButterKnife. bind looks up
 * each required view in the source by id, casts it to the field's type and stores it on the
 * target, then attaches a click listener to each of the five clickable views. unbind clears every
 * field, so the fragment no longer holds the views. bind must run on the inflated layout before
 * the fragment's initView reads these fields.
 */
package com.ixlelin.miaoba.ui.young.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class YoungPriceFragment$$ViewBinder<T extends YoungPriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the given description if the id is missing
    // from the bound layout, so every id used here must exist there.
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // fakeStatusBar is declared as a plain View, so it is stored without a cast.
    target.fakeStatusBar = view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Each clickable view gets its own listener object built from this binder and the target.
    // back, serachTv, llNowpriceSort, llRatio and toTrade are exactly the five ids listed in the
    // fragment's @OnClick.
    view.setOnClickListener(new YoungPriceClickListener1(this, target));
    target.notifyImage = finder.castView(finder.findRequiredView(source, R.id.notify_image, "field 'notifyImage'"), R.id.notify_image, "field 'notifyImage'");
    target.containerMore = finder.castView(finder.findRequiredView(source, R.id.container_more, "field 'containerMore'"), R.id.container_more, "field 'containerMore'");
    view = finder.findRequiredView(source, R.id.serach_tv, "field 'serachTv' and method 'onViewClicked'");
    target.serachTv = finder.castView(view, R.id.serach_tv, "field 'serachTv'");
    view.setOnClickListener(new YoungPriceClickListener2(this, target));
    target.group = finder.castView(finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    target.llNowprice = finder.castView(finder.findRequiredView(source, R.id.ll_nowprice, "field 'llNowprice'"), R.id.ll_nowprice, "field 'llNowprice'");
    target.nowpriceIv = finder.castView(finder.findRequiredView(source, R.id.nowprice_iv, "field 'nowpriceIv'"), R.id.nowprice_iv, "field 'nowpriceIv'");
    view = finder.findRequiredView(source, R.id.ll_nowprice_sort, "field 'llNowpriceSort' and method 'onViewClicked'");
    target.llNowpriceSort = finder.castView(view, R.id.ll_nowprice_sort, "field 'llNowpriceSort'");
    view.setOnClickListener(new YoungPriceClickListener3(this, target));
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
    target.situationIv = finder.castView(finder.findRequiredView(source, R.id.situation_iv, "field 'situationIv'"), R.id.situation_iv, "field 'situationIv'");
    view = finder.findRequiredView(source, R.id.ll_ratio, "field 'llRatio' and method 'onViewClicked'");
    target.llRatio = finder.castView(view, R.id.ll_ratio, "field 'llRatio'");
    view.setOnClickListener(new YoungPriceClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.to_trade, "field 'toTrade' and method 'onViewClicked'");
    target.toTrade = finder.castView(view, R.id.to_trade, "field 'toTrade'");
    view.setOnClickListener(new YoungPriceClickListener5(this, target));
    target.idViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'"), R.id.id_viewpager, "field 'idViewpager'");
  }

  @Override public void unbind(T target) {
    // Clearing each reference drops the fragment's hold on its views; any field read after unbind
    // is null.
    target.fakeStatusBar = null;
    target.back = null;
    target.notifyImage = null;
    target.containerMore = null;
    target.serachTv = null;
    target.group = null;
    target.tv1 = null;
    target.tv2 = null;
    target.llNowprice = null;
    target.nowpriceIv = null;
    target.llNowpriceSort = null;
    target.tv3 = null;
    target.situationIv = null;
    target.llRatio = null;
    target.toTrade = null;
    target.idViewpager = null;
  }
}
