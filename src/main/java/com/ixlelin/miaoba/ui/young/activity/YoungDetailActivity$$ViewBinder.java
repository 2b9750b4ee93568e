/*
 * Binds ten views from the detail layout into fields of a YoungDetailActivity and sends clicks
 * from six of them to its onViewClicked(View). bind must run after the layout exists, because each
 * lookup is by id within source. unbind clears the same ten fields so the activity no longer holds
 * the views. Every click passes through ButterKnife's DebouncingOnClickListener, which ignores
 * further clicks until a reset posted to the main thread has run.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class YoungDetailActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.young.activity.YoungDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // All six listeners pass the clicked view itself, so onViewClicked must tell them apart by
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name label, pager, indicator and wave view are bound without listeners.
    view = finder.findRequiredView(source, R.id.name_code, "field 'nameCode'");
    target.nameCode = finder.castView(view, R.id.name_code, "field 'nameCode'");
    view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onViewClicked'");
    target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'mainViewpager'");
    target.mainViewpager = finder.castView(view, R.id.id_viewpager, "field 'mainViewpager'");
    view = finder.findRequiredView(source, R.id.details_buy_tv, "field 'detailsBuyTv' and method 'onViewClicked'");
    target.detailsBuyTv = finder.castView(view, R.id.details_buy_tv, "field 'detailsBuyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.details_sell_tv, "field 'detailsSellTv' and method 'onViewClicked'");
    target.detailsSellTv = finder.castView(view, R.id.details_sell_tv, "field 'detailsSellTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.details_evaluate, "field 'detailsEvaluate' and method 'onViewClicked'");
    target.detailsEvaluate = finder.castView(view, R.id.details_evaluate, "field 'detailsEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.details_share, "field 'detailsShare' and method 'onViewClicked'");
    target.detailsShare = finder.castView(view, R.id.details_share, "field 'detailsShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.main_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.main_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.bottom_wave, "field 'bottomWave'");
    target.bottomWave = finder.castView(view, R.id.bottom_wave, "field 'bottomWave'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.back = null;
    target.nameCode = null;
    target.containerMore = null;
    target.mainViewpager = null;
    target.detailsBuyTv = null;
    target.detailsSellTv = null;
    target.detailsEvaluate = null;
    target.detailsShare = null;
    target.magicIndicator = null;
    target.bottomWave = null;
  }
}
