/*
 * ButterKnife binder for the detail activity: it finds each required view by id and stores it in
 * the activity's field. Taps on the back and share icons both go to the single onViewClicked(View)
 * handler, which tells them apart by id. unbind nulls every field.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class PotentialDetailActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.main.revisionMain.potential.PotentialDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator_tv, "field 'indicatorTv'");
    target.indicatorTv = finder.castView(view, R.id.indicator_tv, "field 'indicatorTv'");
    // position_view is a plain View field, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.position_view, "field 'positionView'");
    target.positionView = view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The clicked view p0 is passed on so onViewClicked can switch on its id; the debouncing
    // listener drops taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    // Same handler as the back icon, so both ids must stay covered in that method's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.indicatorTv = null;
    target.positionView = null;
    target.llBackimg = null;
    target.background = null;
    target.llShare = null;
  }
}
