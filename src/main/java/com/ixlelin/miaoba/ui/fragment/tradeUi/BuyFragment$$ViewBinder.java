/*
 * Binds the views of a buy-order layout to the fields of a BuyFragment and attaches click
 * listeners to eight of them; unbind later clears those same fields. bind runs the same two steps
 * for each field, in layout order. It looks the view up by id in source, then casts it to the
 * field's declared type and assigns it. Where the fragment also handles clicks, the listener is
 * set on the same view object right after the field is filled. bind must run before the fragment
 * touches any of these fields, and unbind afterwards drops every reference that bind stored.
 */
package com.ixlelin.miaoba.ui.fragment.tradeUi;

import android.view.View;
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
 * The type parameter lets any BuyFragment subclass be bound through the same binder, since bind
 * only writes fields declared on BuyFragment.
 */
public class BuyFragment$$ViewBinder<T extends BuyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every lookup. Each pair of lines finds the view and then
   * casts it, so a missing id or a wrong widget type fails at that field with its description
   * string.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string when the id is
    // absent from source. castView fails in the same way when the view is not of the requested
    // type.
    view = finder.findRequiredView(source, R.id.small_name, "field 'smallName'");
    target.smallName = (TextView) finder.castView(view, R.id.small_name, "field 'smallName'");
    view = finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'");
    target.nowPrice = (TextView) finder.castView(view, R.id.now_price, "field 'nowPrice'");
    view = finder.findRequiredView(source, R.id.change_integer, "field 'changeInteger'");
    target.changeInteger = (TextView) finder.castView(view, R.id.change_integer, "field 'changeInteger'");
    view = finder.findRequiredView(source, R.id.change_ratio, "field 'changeRatio'");
    target.changeRatio = (TextView) finder.castView(view, R.id.change_ratio, "field 'changeRatio'");
    // The description names both the field and the onClick method, so a missing view is reported
    // for both bindings at once.
    view = finder.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onClick'");
    target.imgRefresh = (ImageView) finder.castView(view, R.id.img_refresh, "field 'imgRefresh'");
    // This id gets a different listener class from the other seven clickable views; both kinds are
    // built from this binder and the target.
    view.setOnClickListener(
      new BuyFragmentClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    // The listener goes on view, which still holds the lookup for R.id.name, so it attaches to the
    // same widget that was just stored in target.name.
    view.setOnClickListener(
      new BuyClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onClick'");
    target.priceReduce = (ImageView) finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
    view.setOnClickListener(
      new BuyClickListener(this, target)
    );
    // The price and time EditTexts get no listener here; the fragment watches their text itself
    // through addInputWatchers.
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (EditText) finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onClick'");
    target.priceAdd = (ImageView) finder.castView(view, R.id.price_add, "field 'priceAdd'");
    view.setOnClickListener(
      new BuyClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onClick'");
    target.timeReduce = (ImageView) finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
    view.setOnClickListener(
      new BuyClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (EditText) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onClick'");
    target.timeAdd = (ImageView) finder.castView(view, R.id.time_add, "field 'timeAdd'");
    view.setOnClickListener(
      new BuyClickListener(this, target)
    );
    // The whole top header row is clickable, not only its child views.
    view = finder.findRequiredView(source, R.id.buy_top_linear, "field 'buyTopLinear' and method 'onClick'");
    target.buyTopLinear = (LinearLayout) finder.castView(view, R.id.buy_top_linear, "field 'buyTopLinear'");
    view.setOnClickListener(
      new BuyClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    // The custom ListViewForScrollView subclass is the declared field type, so a plain ListView at
    // this id would fail the cast.
    target.contentView = (ListViewForScrollView) finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = (CommonStatusView) finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    view = finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
    target.buy = (TextView) finder.castView(view, R.id.buy, "field 'buy'");
    view.setOnClickListener(
      new BuyClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tenlow, "field 'tenlow'");
    target.tenlow = (TextView) finder.castView(view, R.id.tenlow, "field 'tenlow'");
    view = finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'");
    target.tenlowPrice = (TextView) finder.castView(view, R.id.tenlow_price, "field 'tenlowPrice'");
    view = finder.findRequiredView(source, R.id.tenup, "field 'tenup'");
    target.tenup = (TextView) finder.castView(view, R.id.tenup, "field 'tenup'");
    view = finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'");
    target.tenupPrice = (TextView) finder.castView(view, R.id.tenup_price, "field 'tenupPrice'");
    view = finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'");
    target.popTotalPrice = (TextView) finder.castView(view, R.id.pop_total_price, "field 'popTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'");
    target.llCanbuynum = (LinearLayout) finder.castView(view, R.id.ll_canbuynum, "field 'llCanbuynum'");
    view = finder.findRequiredView(source, R.id.buy_scrollview, "field 'buyScrollview'");
    target.buyScrollview = (ScrollView) finder.castView(view, R.id.buy_scrollview, "field 'buyScrollview'");
    // The RadioGroup gets no listener here; the fragment installs its own checked-change listener
    // in initView.
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = (RadioGroup) finder.castView(view, R.id.group, "field 'group'");
    // This id is cast to a plain ListView, while the sell and buy lists just below are cast to
    // ListViewForScrollView.
    view = finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'");
    target.detailsTradeList = (ListView) finder.castView(view, R.id.details_trade_list, "field 'detailsTradeList'");
    view = finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'");
    target.detailsSellList = (ListViewForScrollView) finder.castView(view, R.id.details_sell_list, "field 'detailsSellList'");
    view = finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'");
    target.detailsBuyList = (ListViewForScrollView) finder.castView(view, R.id.details_buy_list, "field 'detailsBuyList'");
    view = finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'");
    target.llDetailTrade = (LinearLayout) finder.castView(view, R.id.ll_detail_trade, "field 'llDetailTrade'");
  }

  /**
   * Sets to null each of the 29 fields that bind filled, so the fragment stops holding views after
   * unbinding. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.smallName = null;
    target.nowPrice = null;
    target.changeInteger = null;
    target.changeRatio = null;
    target.imgRefresh = null;
    target.name = null;
    target.priceReduce = null;
    target.price = null;
    target.priceAdd = null;
    target.timeReduce = null;
    target.time = null;
    target.timeAdd = null;
    target.buyTopLinear = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.buy = null;
    target.tenlow = null;
    target.tenlowPrice = null;
    target.tenup = null;
    target.tenupPrice = null;
    target.popTotalPrice = null;
    target.tvNum = null;
    target.llCanbuynum = null;
    target.buyScrollview = null;
    target.group = null;
    target.detailsTradeList = null;
    target.detailsSellList = null;
    target.detailsBuyList = null;
    target.llDetailTrade = null;
  }
}
