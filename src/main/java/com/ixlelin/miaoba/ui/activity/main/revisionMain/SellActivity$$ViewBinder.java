/*
 * Connects the sell screen's layout views to an activity instance. bind looks up each required
 * view by resource id in the source, casts it into the matching field of the target and attaches
 * click listeners. unbind clears the same fields. The back row, name label, price and quantity
 * steppers and sell button all send clicks to onViewClicked with the clicked view, while the top
 * bar row calls the no-argument onClick. bind must run before any bound field is read, and after
 * unbind every field it set is null again.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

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
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;

/**
 * Typed to SellActivity or a subclass because it writes that class's package-visible fields and
 * calls its click methods directly.
 */
public class SellActivity$$ViewBinder<T extends SellActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Holds the looked-up view only for entries that also need a click listener; plain fields
        // are found and cast in one expression.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = (LinearLayout) finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // DebouncingOnClickListener forwards a click to doClick but ignores further clicks that
        // arrive before the main thread re-enables it, so a fast double tap reaches the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.smallName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.small_name, "field 'smallName'"), R.id.small_name, "field 'smallName'");
        target.nowPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.now_price, "field 'nowPrice'"), R.id.now_price, "field 'nowPrice'");
        target.changeInteger = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.change_integer, "field 'changeInteger'"), R.id.change_integer, "field 'changeInteger'");
        target.changeRatio = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.change_ratio, "field 'changeRatio'"), R.id.change_ratio, "field 'changeRatio'");
        target.imgRefresh = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh'"), R.id.img_refresh, "field 'imgRefresh'");
        // The top row is the only view wired to the no-argument onClick, which starts the
        // refresh-icon animation and reloads the quote.
        view = (View) finder.findRequiredView(source, R.id.buy_top_linear, "field 'buyTopLinear' and method 'onClick'");
        target.buyTopLinear = (LinearLayout) finder.castView(view, R.id.buy_top_linear, "field 'buyTopLinear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The name label, both price steppers, both quantity steppers and the sell button share
        // onViewClicked with the back row.
        view = (View) finder.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.price_reduce, "field 'priceReduce' and method 'onViewClicked'");
        target.priceReduce = (ImageView) finder.castView(view, R.id.price_reduce, "field 'priceReduce'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Neither EditText gets a listener here; the activity adds its own text watchers to them
        // in initData.
        target.price = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        view = (View) finder.findRequiredView(source, R.id.price_add, "field 'priceAdd' and method 'onViewClicked'");
        target.priceAdd = (ImageView) finder.castView(view, R.id.price_add, "field 'priceAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tenlow = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tenlow, "field 'tenlow'"), R.id.tenlow, "field 'tenlow'");
        target.tenlowPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tenlow_price, "field 'tenlowPrice'"), R.id.tenlow_price, "field 'tenlowPrice'");
        target.popTotalPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pop_total_price, "field 'popTotalPrice'"), R.id.pop_total_price, "field 'popTotalPrice'");
        target.tenup = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tenup, "field 'tenup'"), R.id.tenup, "field 'tenup'");
        target.tenupPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tenup_price, "field 'tenupPrice'"), R.id.tenup_price, "field 'tenupPrice'");
        view = (View) finder.findRequiredView(source, R.id.time_reduce, "field 'timeReduce' and method 'onViewClicked'");
        target.timeReduce = (ImageView) finder.castView(view, R.id.time_reduce, "field 'timeReduce'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.time = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        view = (View) finder.findRequiredView(source, R.id.time_add, "field 'timeAdd' and method 'onViewClicked'");
        target.timeAdd = (ImageView) finder.castView(view, R.id.time_add, "field 'timeAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        target.llCanbuynum = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_canbuynum, "field 'llCanbuynum'"), R.id.ll_canbuynum, "field 'llCanbuynum'");
        view = (View) finder.findRequiredView(source, R.id.sell_btn, "field 'sellBtn' and method 'onViewClicked'");
        target.sellBtn = (Button) finder.castView(view, R.id.sell_btn, "field 'sellBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These fields use the custom widget types, so a layout that declares a plain ListView or
        // another view class under these ids fails the castView type check.
        target.contentView = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.content_view, "field 'contentView'"), R.id.content_view, "field 'contentView'");
        target.commonstatusview = (CommonStatusView) finder.castView((View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
        target.sellScrollview = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sell_scrollview, "field 'sellScrollview'"), R.id.sell_scrollview, "field 'sellScrollview'");
        target.group = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
        target.detailsTradeList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'"), R.id.details_trade_list, "field 'detailsTradeList'");
        target.detailsSellList = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'"), R.id.details_sell_list, "field 'detailsSellList'");
        target.detailsBuyList = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'"), R.id.details_buy_list, "field 'detailsBuyList'");
        target.llDetailTrade = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'"), R.id.ll_detail_trade, "field 'llDetailTrade'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the activity no longer references the
     * views; listeners already attached to the views are not removed here.
     */
    @Override
    public void unbind(T target) {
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
        target.sellBtn = null;
        target.contentView = null;
        target.commonstatusview = null;
        target.sellScrollview = null;
        target.group = null;
        target.detailsTradeList = null;
        target.detailsSellList = null;
        target.detailsBuyList = null;
        target.llDetailTrade = null;
    }
}
