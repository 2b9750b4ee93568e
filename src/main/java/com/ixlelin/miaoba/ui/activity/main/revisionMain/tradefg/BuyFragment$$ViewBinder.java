/*
 * Connects each view in a BuyFragment layout to the matching field on the fragment, and later lets
 * the fragment drop those views again. bind runs in one pass: for each resource id it looks the
 * view up in source, casts it to the field's widget type and stores it on target. For the ids
 * whose description names an onClick method, it also attaches a click listener that holds this
 * binder and target. unbind clears the same 29 fields, so bind must run before fragment code reads
 * them, and they stay null after unbind.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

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
 * The type parameter lets one binder serve BuyFragment or any subclass, because it writes only
 * fields that BuyFragment declares.
 */
public class BuyFragment$$ViewBinder<T extends BuyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each field assignment reads it right after its
        // own findRequiredView call, so each lookup-and-cast pair must stay together.
        View view;
        // findRequiredView fails instead of returning null when the id is missing from source; the
        // description string names the field in that failure.
        view = (View) finder.findRequiredView(source, R.id.small_name, "field 'smallName'");
        // castView checks the view against the field's declared type, so a layout that changes
        // small_name to a different widget type fails here.
        target.smallName = (TextView) finder.castView(view, R.id.small_name, "field 'smallName'");
        view = (View) finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'");
        target.nowPrice = (TextView) finder.castView(view, R.id.now_price, "field 'nowPrice'");
        view = (View) finder.findRequiredView(source, R.id.change_integer, "field 'changeInteger'");
        target.changeInteger = (TextView) finder.castView(view, R.id.change_integer, "field 'changeInteger'");
        view = (View) finder.findRequiredView(source, R.id.change_ratio, "field 'changeRatio'");
        target.changeRatio = (TextView) finder.castView(view, R.id.change_ratio, "field 'changeRatio'");
        // The refresh icon is the only view given a BuyClickListener; the other tappable views
        // below each get a BuyBindingClickListener.
        view = (View) finder.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onClick'");
        target.imgRefresh = (ImageView) finder.castView(view, R.id.img_refresh, "field 'imgRefresh'");
        (view).setOnClickListener(new BuyClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
        (view).setOnClickListener(new BuyBindingClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onClick'");
        target.priceReduce = (ImageView) finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
        (view).setOnClickListener(new BuyBindingClickListener(this, target));
        // The price and time inputs get no click listener, because their descriptions mention only
        // a field.
        view = (View) finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = (EditText) finder.castView(view, R.id.price, "field 'price'");
        view = (View) finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onClick'");
        target.priceAdd = (ImageView) finder.castView(view, R.id.price_add, "field 'priceAdd'");
        (view).setOnClickListener(new BuyBindingClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onClick'");
        target.timeReduce = (ImageView) finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
        (view).setOnClickListener(new BuyBindingClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = (EditText) finder.castView(view, R.id.time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onClick'");
        target.timeAdd = (ImageView) finder.castView(view, R.id.time_add, "field 'timeAdd'");
        (view).setOnClickListener(new BuyBindingClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.buy_top_linear, "field 'buyTopLinear' and method 'onClick'");
        target.buyTopLinear = (LinearLayout) finder.castView(view, R.id.buy_top_linear, "field 'buyTopLinear'");
        (view).setOnClickListener(new BuyBindingClickListener(this, target));
        // contentView, detailsSellList and detailsBuyList must be ListViewForScrollView widgets in
        // the layout, while detailsTradeList only needs to be a ListView.
        view = (View) finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.contentView = (ListViewForScrollView) finder.castView(view, R.id.content_view, "field 'contentView'");
        view = (View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = (CommonStatusView) finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        view = (View) finder.findRequiredView(source, R.id.buy, "field 'buy' and method 'onClick'");
        target.buy = (TextView) finder.castView(view, R.id.buy, "field 'buy'");
        (view).setOnClickListener(new BuyBindingClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tenlow, "field 'tenlow'");
        target.tenlow = (TextView) finder.castView(view, R.id.tenlow, "field 'tenlow'");
        view = (View) finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'");
        target.tenlowPrice = (TextView) finder.castView(view, R.id.tenlow_price, "field 'tenlowPrice'");
        view = (View) finder.findRequiredView(source, R.id.tenup, "field 'tenup'");
        target.tenup = (TextView) finder.castView(view, R.id.tenup, "field 'tenup'");
        view = (View) finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'");
        target.tenupPrice = (TextView) finder.castView(view, R.id.tenup_price, "field 'tenupPrice'");
        view = (View) finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'");
        target.popTotalPrice = (TextView) finder.castView(view, R.id.pop_total_price, "field 'popTotalPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = (View) finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'");
        target.llCanbuynum = (LinearLayout) finder.castView(view, R.id.ll_canbuynum, "field 'llCanbuynum'");
        view = (View) finder.findRequiredView(source, R.id.buy_scrollview, "field 'buyScrollview'");
        target.buyScrollview = (ScrollView) finder.castView(view, R.id.buy_scrollview, "field 'buyScrollview'");
        view = (View) finder.findRequiredView(source, R.id.group, "field 'group'");
        target.group = (RadioGroup) finder.castView(view, R.id.group, "field 'group'");
        view = (View) finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'");
        target.detailsTradeList = (ListView) finder.castView(view, R.id.details_trade_list, "field 'detailsTradeList'");
        view = (View) finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'");
        target.detailsSellList = (ListViewForScrollView) finder.castView(view, R.id.details_sell_list, "field 'detailsSellList'");
        view = (View) finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'");
        target.detailsBuyList = (ListViewForScrollView) finder.castView(view, R.id.details_buy_list, "field 'detailsBuyList'");
        view = (View) finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'");
        target.llDetailTrade = (LinearLayout) finder.castView(view, R.id.ll_detail_trade, "field 'llDetailTrade'");
    }

    @Override
    public void unbind(T target) {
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
