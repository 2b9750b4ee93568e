/*
 * Connects the buy screen's layout views to BuyActivity's fields and attaches its click handlers,
 * matching the @Bind and @OnClick annotations on that class. bind looks up each view by id in the
 * source, casts it to the type of its field and stores it on the target. Views that take clicks
 * also get a debounced listener that forwards to one of the target's two onClick methods. unbind
 * later nulls each field that bind set, so bind has to run before the activity touches any bound
 * field.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;

/**
 * The binder sits in BuyActivity's package because the bound fields and onClick methods have no
 * access modifier, and only same-package code can assign or call them.
 */
public class BuyActivity$$ViewBinder<T extends com.ixlelin.miaoba.ui.activity.main.revisionMain.BuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is assigned from it before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws, with a message built from this description string, when the id is
    // absent from the source. Every id looked up in this method must therefore exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    // castView converts the found view to the field's declared type, so a layout element of the
    // wrong class fails here during binding rather than at first use.
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed on so that BuyActivity.onClick(View) can switch on its id.
        // One handler serves every clickable view in the layout except the refresh icon.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.small_name, "field 'smallName'");
    target.smallName = finder.castView(view, R.id.small_name, "field 'smallName'");
    view = finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'");
    target.nowPrice = finder.castView(view, R.id.now_price, "field 'nowPrice'");
    view = finder.findRequiredView(source, R.id.change_integer, "field 'changeInteger'");
    target.changeInteger = finder.castView(view, R.id.change_integer, "field 'changeInteger'");
    view = finder.findRequiredView(source, R.id.change_ratio, "field 'changeRatio'");
    target.changeRatio = finder.castView(view, R.id.change_ratio, "field 'changeRatio'");
    view = finder.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onClick'");
    target.imgRefresh = finder.castView(view, R.id.img_refresh, "field 'imgRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The refresh icon maps to the overload of onClick with no parameters, which only calls
        // startRefresh, so the clicked view is not passed on.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.buy_top_linear, "field 'buyTopLinear' and method 'onClick'");
    target.buyTopLinear = finder.castView(view, R.id.buy_top_linear, "field 'buyTopLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onClick'");
    target.priceReduce = finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The price and time edit fields are bound without click handlers. The activity attaches text
    // watchers to them instead, and the stepper icons beside them do have handlers.
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onClick'");
    target.priceAdd = finder.castView(view, R.id.price_add, "field 'priceAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tenlow, "field 'tenlow'");
    target.tenlow = finder.castView(view, R.id.tenlow, "field 'tenlow'");
    view = finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'");
    target.tenlowPrice = finder.castView(view, R.id.tenlow_price, "field 'tenlowPrice'");
    view = finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'");
    target.popTotalPrice = finder.castView(view, R.id.pop_total_price, "field 'popTotalPrice'");
    view = finder.findRequiredView(source, R.id.tenup, "field 'tenup'");
    target.tenup = finder.castView(view, R.id.tenup, "field 'tenup'");
    view = finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'");
    target.tenupPrice = finder.castView(view, R.id.tenup_price, "field 'tenupPrice'");
    view = finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onClick'");
    target.timeReduce = finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onClick'");
    target.timeAdd = finder.castView(view, R.id.time_add, "field 'timeAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'");
    target.llCanbuynum = finder.castView(view, R.id.ll_canbuynum, "field 'llCanbuynum'");
    // The buy button forwards to onClick(View), whose matching case validates the inputs and then
    // opens either the confirmation screen or the login screen.
    view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
    target.buy = finder.castView(view, R.id.buy, "field 'buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The lists, status view, scroll view and radio group are bound as plain fields here. The
    // activity sets their item-click, touch and check listeners itself in initViews.
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    view = finder.findRequiredView(source, R.id.buy_scrollview, "field 'buyScrollview'");
    target.buyScrollview = finder.castView(view, R.id.buy_scrollview, "field 'buyScrollview'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'");
    target.detailsTradeList = finder.castView(view, R.id.details_trade_list, "field 'detailsTradeList'");
    view = finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'");
    target.detailsSellList = finder.castView(view, R.id.details_sell_list, "field 'detailsSellList'");
    view = finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'");
    target.detailsBuyList = finder.castView(view, R.id.details_buy_list, "field 'detailsBuyList'");
    view = finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'");
    target.llDetailTrade = finder.castView(view, R.id.ll_detail_trade, "field 'llDetailTrade'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them. After this call, any access through
    // these fields fails with a null reference, so the activity must not read them again until
    // bind runs.
    target.llBackimg = null;
    target.smallName = null;
    target.nowPrice = null;
    target.changeInteger = null;
    target.changeRatio = null;
    target.imgRefresh = null;
    target.buyTopLinear = null;
    target.name = null;
    target.priceReduce = null;
    target.price = null;
    target.priceAdd = null;
    target.tenlow = null;
    target.tenlowPrice = null;
    target.popTotalPrice = null;
    target.tenup = null;
    target.tenupPrice = null;
    target.timeReduce = null;
    target.time = null;
    target.timeAdd = null;
    target.tvNum = null;
    target.llCanbuynum = null;
    target.buy = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.buyScrollview = null;
    target.group = null;
    target.detailsTradeList = null;
    target.detailsSellList = null;
    target.detailsBuyList = null;
    target.llDetailTrade = null;
  }
}
