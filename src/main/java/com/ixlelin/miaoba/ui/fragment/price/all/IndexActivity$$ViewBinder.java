/*
 * Connects an IndexActivity, or a subclass of it, to its inflated layout for ButterKnife. bind
 * looks up each view the activity keeps by resource ID within source, casts it to the field's type
 * and stores it on the target, and fastens a click listener to five of those views. unbind later
 * clears the same fields. bind has to run before the activity reads any of these fields, and after
 * unbind they are null again. The Finder decides how source is searched, so the same steps serve
 * whatever source ButterKnife passes in.
 */
package com.ixlelin.miaoba.ui.fragment.price.all;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * The type bound is IndexActivity or a subclass, so a subclass that keeps these package-level
 * fields can reuse this binder unchanged.
 */
public class IndexActivity$$ViewBinder<T extends IndexActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills every bound field in a single pass. Lookups stop at the first missing or mistyped
     * view, so a failure leaves the earlier fields set and the later ones still null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds the five views that also get a click listener, so the listener goes on the same
        // instance that was stored in the field.
        View view;
        // findRequiredView fails with an IllegalStateException quoting this description when the
        // ID is absent from source. The text names both the field and onClick because this view
        // serves both.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // Each of the five listener objects is built from this binder and the target. The
        // activity's onClick carries an @OnClick annotation listing these same five IDs.
        view.setOnClickListener(new DebouncedClickFirst(this,target));
        // Plain fields are looked up and cast in one expression, since no listener needs the raw
        // view afterwards.
        target.detailsTv = finder.castView(finder.findRequiredView(source, R.id.details_tv, "field 'detailsTv'"), R.id.details_tv, "field 'detailsTv'");
        view = finder.findRequiredView(source, R.id.ll_refresh, "field 'llRefresh' and method 'onClick'");
        target.llRefresh = finder.castView(view, R.id.ll_refresh, "field 'llRefresh'");
        view.setOnClickListener(new DebouncedClickSecond(this,target));
        target.llTittle = finder.castView(finder.findRequiredView(source, R.id.ll_tittle, "field 'llTittle'"), R.id.ll_tittle, "field 'llTittle'");
        // No castView here, because topView is declared as a plain View and needs no narrowing.
        target.topView = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.pullIcon = finder.castView(finder.findRequiredView(source, R.id.pull_icon, "field 'pullIcon'"), R.id.pull_icon, "field 'pullIcon'");
        target.refreshingIcon = finder.castView(finder.findRequiredView(source, R.id.refreshing_icon, "field 'refreshingIcon'"), R.id.refreshing_icon, "field 'refreshingIcon'");
        target.stateTv = finder.castView(finder.findRequiredView(source, R.id.state_tv, "field 'stateTv'"), R.id.state_tv, "field 'stateTv'");
        target.stateIv = finder.castView(finder.findRequiredView(source, R.id.state_iv, "field 'stateIv'"), R.id.state_iv, "field 'stateIv'");
        target.headView = finder.castView(finder.findRequiredView(source, R.id.head_view, "field 'headView'"), R.id.head_view, "field 'headView'");
        target.tvTopNewPrice = finder.castView(finder.findRequiredView(source, R.id.tv_top_new_price, "field 'tvTopNewPrice'"), R.id.tv_top_new_price, "field 'tvTopNewPrice'");
        target.tvTopUpnumPrice = finder.castView(finder.findRequiredView(source, R.id.tv_top_upnum_price, "field 'tvTopUpnumPrice'"), R.id.tv_top_upnum_price, "field 'tvTopUpnumPrice'");
        target.tvTopUpradioPrice = finder.castView(finder.findRequiredView(source, R.id.tv_top_upradio_price, "field 'tvTopUpradioPrice'"), R.id.tv_top_upradio_price, "field 'tvTopUpradioPrice'");
        target.tvHeightPrice = finder.castView(finder.findRequiredView(source, R.id.tv_height_price, "field 'tvHeightPrice'"), R.id.tv_height_price, "field 'tvHeightPrice'");
        target.tvLowPrice = finder.castView(finder.findRequiredView(source, R.id.tv_low_price, "field 'tvLowPrice'"), R.id.tv_low_price, "field 'tvLowPrice'");
        target.tvTodayPrice = finder.castView(finder.findRequiredView(source, R.id.tv_today_price, "field 'tvTodayPrice'"), R.id.tv_today_price, "field 'tvTodayPrice'");
        target.tvChangeNum = finder.castView(finder.findRequiredView(source, R.id.tv_change_num, "field 'tvChangeNum'"), R.id.tv_change_num, "field 'tvChangeNum'");
        target.tvAveragePrice = finder.castView(finder.findRequiredView(source, R.id.tv_average_price, "field 'tvAveragePrice'"), R.id.tv_average_price, "field 'tvAveragePrice'");
        target.tvNewPrice = finder.castView(finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'"), R.id.tv_new_price, "field 'tvNewPrice'");
        target.tvChangePrice = finder.castView(finder.findRequiredView(source, R.id.tv_change_price, "field 'tvChangePrice'"), R.id.tv_change_price, "field 'tvChangePrice'");
        target.tvLiutongTime = finder.castView(finder.findRequiredView(source, R.id.tv_liutong_time, "field 'tvLiutongTime'"), R.id.tv_liutong_time, "field 'tvLiutongTime'");
        target.tvTradeNum = finder.castView(finder.findRequiredView(source, R.id.tv_trade_num, "field 'tvTradeNum'"), R.id.tv_trade_num, "field 'tvTradeNum'");
        target.topGroup = finder.castView(finder.findRequiredView(source, R.id.top_group, "field 'topGroup'"), R.id.top_group, "field 'topGroup'");
        // The minute line chart is one of the five clickable views, and it is stored under its own
        // chart type MyLineChartLand.
        view = finder.findRequiredView(source, R.id.detail_chart, "field 'detailChart' and method 'onClick'");
        target.detailChart = finder.castView(view, R.id.detail_chart, "field 'detailChart'");
        view.setOnClickListener(new DebouncedClickThird(this,target));
        // The field barChart is bound to the ID detail_bar, so the field name and the layout ID
        // differ. A layout change must keep this ID pointing at a MyBarChart.
        target.barChart = finder.castView(finder.findRequiredView(source, R.id.detail_bar, "field 'barChart'"), R.id.detail_bar, "field 'barChart'");
        target.llChart = finder.castView(finder.findRequiredView(source, R.id.ll_chart, "field 'llChart'"), R.id.ll_chart, "field 'llChart'");
        target.llMinuteline = finder.castView(finder.findRequiredView(source, R.id.ll_minuteline, "field 'llMinuteline'"), R.id.ll_minuteline, "field 'llMinuteline'");
        target.idViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'"), R.id.id_viewpager, "field 'idViewpager'");
        target.detailsScrollview = finder.castView(finder.findRequiredView(source, R.id.details_scrollview, "field 'detailsScrollview'"), R.id.details_scrollview, "field 'detailsScrollview'");
        target.refreshView = finder.castView(finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'"), R.id.refresh_view, "field 'refreshView'");
        // The two bottom text views each get a listener of their own, in the same order as their
        // IDs appear in the activity's @OnClick list.
        view = finder.findRequiredView(source, R.id.details_buy_tv, "field 'detailsBuyTv' and method 'onClick'");
        target.detailsBuyTv = finder.castView(view, R.id.details_buy_tv, "field 'detailsBuyTv'");
        view.setOnClickListener(new DebouncedClickFourth(this,target));
        view = finder.findRequiredView(source, R.id.details_sell_tv, "field 'detailsSellTv' and method 'onClick'");
        target.detailsSellTv = finder.castView(view, R.id.details_sell_tv, "field 'detailsSellTv'");
        view.setOnClickListener(new DebouncedClickFifth(this,target));
        // castView fails with an IllegalStateException when the layout view is not of the field's
        // type, for example if kchart_viewpager were not a CustomViewPager.
        target.kchartViewpager = finder.castView(finder.findRequiredView(source, R.id.kchart_viewpager, "field 'kchartViewpager'"), R.id.kchart_viewpager, "field 'kchartViewpager'");
        target.tvMarkerPrice = finder.castView(finder.findRequiredView(source, R.id.tv_marker_price, "field 'tvMarkerPrice'"), R.id.tv_marker_price, "field 'tvMarkerPrice'");
        target.tvMarkerNum = finder.castView(finder.findRequiredView(source, R.id.tv_marker_num, "field 'tvMarkerNum'"), R.id.tv_marker_num, "field 'tvMarkerNum'");
        target.tvMarkerRadio = finder.castView(finder.findRequiredView(source, R.id.tv_marker_radio, "field 'tvMarkerRadio'"), R.id.tv_marker_radio, "field 'tvMarkerRadio'");
        target.markerLinear = finder.castView(finder.findRequiredView(source, R.id.marker_linear, "field 'markerLinear'"), R.id.marker_linear, "field 'markerLinear'");
        // k_ll is looked up by an ID spelled like the field, and the activity declares the field
        // public.
        target.k_ll = finder.castView(finder.findRequiredView(source, R.id.k_ll, "field 'k_ll'"), R.id.k_ll, "field 'k_ll'");
        target.kOpen = finder.castView(finder.findRequiredView(source, R.id.k_open, "field 'kOpen'"), R.id.k_open, "field 'kOpen'");
        target.kHigh = finder.castView(finder.findRequiredView(source, R.id.k_high, "field 'kHigh'"), R.id.k_high, "field 'kHigh'");
        target.kLow = finder.castView(finder.findRequiredView(source, R.id.k_low, "field 'kLow'"), R.id.k_low, "field 'kLow'");
        target.kClose = finder.castView(finder.findRequiredView(source, R.id.k_close, "field 'kClose'"), R.id.k_close, "field 'kClose'");
        target.kIncrease = finder.castView(finder.findRequiredView(source, R.id.k_increase, "field 'kIncrease'"), R.id.k_increase, "field 'kIncrease'");
        target.kVolume = finder.castView(finder.findRequiredView(source, R.id.k_volume, "field 'kVolume'"), R.id.k_volume, "field 'kVolume'");
        target.kTime = finder.castView(finder.findRequiredView(source, R.id.k_time, "field 'kTime'"), R.id.k_time, "field 'kTime'");
        target.kMoney = finder.castView(finder.findRequiredView(source, R.id.k_money, "field 'kMoney'"), R.id.k_money, "field 'kMoney'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order. The activity must not touch them
     * after this call.
     */
    @Override
    public void unbind(T target) {
        // Only the references on the target are dropped. The click listeners set in bind stay on
        // the views themselves.
        target.llBackimg = null;
        target.detailsTv = null;
        target.llRefresh = null;
        target.llTittle = null;
        target.topView = null;
        target.pullIcon = null;
        target.refreshingIcon = null;
        target.stateTv = null;
        target.stateIv = null;
        target.headView = null;
        target.tvTopNewPrice = null;
        target.tvTopUpnumPrice = null;
        target.tvTopUpradioPrice = null;
        target.tvHeightPrice = null;
        target.tvLowPrice = null;
        target.tvTodayPrice = null;
        target.tvChangeNum = null;
        target.tvAveragePrice = null;
        target.tvNewPrice = null;
        target.tvChangePrice = null;
        target.tvLiutongTime = null;
        target.tvTradeNum = null;
        target.topGroup = null;
        target.detailChart = null;
        target.barChart = null;
        target.llChart = null;
        target.llMinuteline = null;
        target.idViewpager = null;
        target.detailsScrollview = null;
        target.refreshView = null;
        target.detailsBuyTv = null;
        target.detailsSellTv = null;
        target.kchartViewpager = null;
        target.tvMarkerPrice = null;
        target.tvMarkerNum = null;
        target.tvMarkerRadio = null;
        target.markerLinear = null;
        target.k_ll = null;
        target.kOpen = null;
        target.kHigh = null;
        target.kLow = null;
        target.kClose = null;
        target.kIncrease = null;
        target.kVolume = null;
        target.kTime = null;
        target.kMoney = null;
    }
}
