/*
 * Connects SellFragment's view fields to the views of an inflated layout, and clears them again.
 * bind looks up each required view by id in source through ButterKnife's Finder, casts it to the
 * field's type and stores it on the target. For the seven clickable views, bind also installs a
 * listener built from this binder and the target. unbind sets the same 29 fields back to null, so
 * after it runs, reading any of them on the target yields null.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

/**
 * The bound T extends SellFragment, so subclasses can reuse this binder. It can write the
 * package-private fields because it lives in the same package.
 */
public class SellFragment$$ViewBinder<T extends SellFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each view that gets both a field and a listener, so the same View object is cast into
    // the field and then given its listener.
    View view;
    // findRequiredView throws, with the description text in its message, if source has no view
    // with this id, so every id here must exist in the layout. The text names both the field and
    // the onClick method for that message.
    view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    // castView throws with the 'field' description if the layout view is not of the field's
    // declared type.
    target.name = finder.castView(view, R.id.name, "field 'name'");
    // The listener is attached to the same View object just stored in target.name, and it receives
    // both this binder and the target.
    view.setOnClickListener(new SellFragmentFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onClick'");
    target.priceReduce = finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
    view.setOnClickListener(new SellFragmentSecondClickListener(this, target));
    // Views without a click handler are looked up and cast in one expression, without going
    // through the shared view variable.
    target.price = finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onClick'");
    target.priceAdd = finder.castView(view, R.id.price_add, "field 'priceAdd'");
    view.setOnClickListener(new SellFragmentThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onClick'");
    target.timeReduce = finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
    view.setOnClickListener(new SellFragmentFourthClickListener(this, target));
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onClick'");
    target.timeAdd = finder.castView(view, R.id.time_add, "field 'timeAdd'");
    view.setOnClickListener(new SellFragmentFifthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sell_btn, "field 'sellBtn' and method 'onClick'");
    target.sellBtn = finder.castView(view, R.id.sell_btn, "field 'sellBtn'");
    view.setOnClickListener(new SellFragmentSixthClickListener(this, target));
    target.contentView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
    target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    target.smallName = finder.castView(finder.findRequiredView(source, R.id.small_name, "field 'smallName'"), R.id.small_name, "field 'smallName'");
    target.nowPrice = finder.castView(finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'"), R.id.now_price, "field 'nowPrice'");
    target.changeInteger = finder.castView(finder.findRequiredView(source, R.id.change_integer, "field 'changeInteger'"), R.id.change_integer, "field 'changeInteger'");
    target.changeRatio = finder.castView(finder.findRequiredView(source, R.id.change_ratio, "field 'changeRatio'"), R.id.change_ratio, "field 'changeRatio'");
    target.imgRefresh = finder.castView(finder.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh'"), R.id.img_refresh, "field 'imgRefresh'");
    // Binding order has no effect on lookups, because each id is found in source on its own. This
    // is why buyTopLinear can sit between the plain fields.
    view = finder.findRequiredView(source, R.id.buy_top_linear, "field 'buyTopLinear' and method 'onClick'");
    target.buyTopLinear = finder.castView(view, R.id.buy_top_linear, "field 'buyTopLinear'");
    view.setOnClickListener(new SellFragmentPlainClickListener(this, target));
    target.tenlow = finder.castView(finder.findRequiredView(source, R.id.tenlow, "field 'tenlow'"), R.id.tenlow, "field 'tenlow'");
    target.tenlowPrice = finder.castView(finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'"), R.id.tenlow_price, "field 'tenlowPrice'");
    target.tenup = finder.castView(finder.findRequiredView(source, R.id.tenup, "field 'tenup'"), R.id.tenup, "field 'tenup'");
    target.tenupPrice = finder.castView(finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'"), R.id.tenup_price, "field 'tenupPrice'");
    target.popTotalPrice = finder.castView(finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'"), R.id.pop_total_price, "field 'popTotalPrice'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.llCanbuynum = finder.castView(finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'"), R.id.ll_canbuynum, "field 'llCanbuynum'");
    target.sellScrollview = finder.castView(finder.findRequiredView(source, R.id.sell_scrollview, "field 'sellScrollview'"), R.id.sell_scrollview, "field 'sellScrollview'");
    target.group = finder.castView(finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
    target.detailsTradeList = finder.castView(finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'"), R.id.details_trade_list, "field 'detailsTradeList'");
    target.detailsSellList = finder.castView(finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'"), R.id.details_sell_list, "field 'detailsSellList'");
    target.detailsBuyList = finder.castView(finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'"), R.id.details_buy_list, "field 'detailsBuyList'");
    target.llDetailTrade = finder.castView(finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'"), R.id.ll_detail_trade, "field 'llDetailTrade'");
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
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
