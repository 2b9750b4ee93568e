/*
 * Connects a SellFragment's layout to its view fields. bind looks up each view by resource id
 * inside source, casts it to the field's declared type and stores it on the target. For seven
 * clickable views it also attaches a click listener built from this binder and the target. unbind
 * nulls every field that bind filled, so the fragment may read those fields only between a bind
 * call and the matching unbind.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class SellFragment$$ViewBinder<T extends SellFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and castView fails when a view is not
   * of the field's type. The text argument in each call names the field, and the method where
   * there is one, for that failure message, so it must be kept in step with the field it
   * describes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For views that also take clicks, the found view is kept in view so the listener goes onto
    // the same instance that was stored in the field.
    view = (View) finder.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    ((View)view).setOnClickListener(new SellBindingClickListenerOne(this, target));
    view = (View) finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onClick'");
    target.priceReduce = finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
    ((View)view).setOnClickListener(new SellBindingClickListenerTwo(this, target));
    // Views without a click handler are found and cast in a single expression and leave view
    // untouched.
    target.price = finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    view = (View) finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onClick'");
    target.priceAdd = finder.castView(view, R.id.price_add, "field 'priceAdd'");
    ((View)view).setOnClickListener(new SellBindingClickListenerThree(this, target));
    view = (View) finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onClick'");
    target.timeReduce = finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
    ((View)view).setOnClickListener(new SellBindingClickListenerFour(this, target));
    target.time = finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onClick'");
    target.timeAdd = finder.castView(view, R.id.time_add, "field 'timeAdd'");
    ((View)view).setOnClickListener(new SellBindingClickListenerFive(this, target));
    view = (View) finder.findRequiredView(source, R.id.sell_btn, "field 'sellBtn' and method 'onClick'");
    target.sellBtn = finder.castView(view, R.id.sell_btn, "field 'sellBtn'");
    ((View)view).setOnClickListener(new SellBindingClickListenerSix(this, target));
    target.contentView = finder.castView((View) finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview = finder.castView((View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    target.smallName = finder.castView((View) finder.findRequiredView(source, R.id.small_name, "field 'smallName'"), R.id.small_name, "field 'smallName'");
    target.nowPrice = finder.castView((View) finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'"), R.id.now_price, "field 'nowPrice'");
    target.changeInteger = finder.castView((View) finder.findRequiredView(source, R.id.change_integer, "field 'changeInteger'"), R.id.change_integer, "field 'changeInteger'");
    target.changeRatio = finder.castView((View) finder.findRequiredView(source, R.id.change_ratio, "field 'changeRatio'"), R.id.change_ratio, "field 'changeRatio'");
    target.imgRefresh = finder.castView((View) finder.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh'"), R.id.img_refresh, "field 'imgRefresh'");
    // buyTopLinear is the only clickable view here whose listener class differs in kind from the
    // six numbered ones used above.
    view = (View) finder.findRequiredView(source, R.id.buy_top_linear, "field 'buyTopLinear' and method 'onClick'");
    target.buyTopLinear = finder.castView(view, R.id.buy_top_linear, "field 'buyTopLinear'");
    ((View)view).setOnClickListener(new SellNoArgClickListener(this, target));
    target.tenlow = finder.castView((View) finder.findRequiredView(source, R.id.tenlow, "field 'tenlow'"), R.id.tenlow, "field 'tenlow'");
    target.tenlowPrice = finder.castView((View) finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'"), R.id.tenlow_price, "field 'tenlowPrice'");
    target.tenup = finder.castView((View) finder.findRequiredView(source, R.id.tenup, "field 'tenup'"), R.id.tenup, "field 'tenup'");
    target.tenupPrice = finder.castView((View) finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'"), R.id.tenup_price, "field 'tenupPrice'");
    target.popTotalPrice = finder.castView((View) finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'"), R.id.pop_total_price, "field 'popTotalPrice'");
    target.tvNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.llCanbuynum = finder.castView((View) finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'"), R.id.ll_canbuynum, "field 'llCanbuynum'");
    target.sellScrollview = finder.castView((View) finder.findRequiredView(source, R.id.sell_scrollview, "field 'sellScrollview'"), R.id.sell_scrollview, "field 'sellScrollview'");
    target.group = finder.castView((View) finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
    target.detailsTradeList = finder.castView((View) finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'"), R.id.details_trade_list, "field 'detailsTradeList'");
    target.detailsSellList = finder.castView((View) finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'"), R.id.details_sell_list, "field 'detailsSellList'");
    target.detailsBuyList = finder.castView((View) finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'"), R.id.details_buy_list, "field 'detailsBuyList'");
    target.llDetailTrade = finder.castView((View) finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'"), R.id.ll_detail_trade, "field 'llDetailTrade'");
  }

  /**
   * Clears each reference that bind set, in the same order, so the fragment holds no views once
   * its layout is released. The click listeners attached in bind stay on the views, because
   * nothing here removes them.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.priceReduce = null;
    target.price = null;
    target.priceAdd = null;
    target.timeReduce = null;
    target.time = null;
    target.timeAdd = null;
    target.sellBtn = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.smallName = null;
    target.nowPrice = null;
    target.changeInteger = null;
    target.changeRatio = null;
    target.imgRefresh = null;
    target.buyTopLinear = null;
    target.tenlow = null;
    target.tenlowPrice = null;
    target.tenup = null;
    target.tenupPrice = null;
    target.popTotalPrice = null;
    target.tvNum = null;
    target.llCanbuynum = null;
    target.sellScrollview = null;
    target.group = null;
    target.detailsTradeList = null;
    target.detailsSellList = null;
    target.detailsBuyList = null;
    target.llDetailTrade = null;
  }
}
