/*
 * ButterKnife binder that looks up each view of the fragment's layout by id and casts it into the
 * matching field of the target fragment. It also hooks the buy button's click to onViewClicked.
 * unbind clears those fields again, so the fragment no longer holds its view references.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.potential;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

public class CommonFragment$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.main.revisionMain.potential.CommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view's type does not
    // match the field, so the layout must contain every id below with the declared widget types.
    view = finder.findRequiredView(source, R.id.buy_fragment, "field 'buyFragment' and method 'onViewClicked'");
    target.buyFragment = finder.castView(view, R.id.buy_fragment, "field 'buyFragment'");
    // DebouncingOnClickListener ignores taps arriving in quick succession, so a rapid double tap
    // starts BuyActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.price_txt, "field 'priceTxt'");
    target.priceTxt = finder.castView(view, R.id.price_txt, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.detail_txt, "field 'detailTxt'");
    target.detailTxt = finder.castView(view, R.id.detail_txt, "field 'detailTxt'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.drag_layout, "field 'dragLayout'");
    target.dragLayout = finder.castView(view, R.id.drag_layout, "field 'dragLayout'");
    view = finder.findRequiredView(source, R.id.bottom_linear, "field 'linear'");
    target.linear = finder.castView(view, R.id.bottom_linear, "field 'linear'");
  }

  @Override
  public void unbind(T target) {
    target.buyFragment = null;
    target.image = null;
    target.priceTxt = null;
    target.detailTxt = null;
    target.cardView = null;
    target.dragLayout = null;
    target.linear = null;
  }
}
