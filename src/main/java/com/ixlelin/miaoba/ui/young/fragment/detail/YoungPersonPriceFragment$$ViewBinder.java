/*
 * Binds and releases the view fields of a YoungPersonPriceFragment in the form ButterKnife's
 * ViewBinder expects. bind looks up each field's view by its layout id in the source and assigns
 * it to the target, cast to the field's declared type. unbind sets the same fields back to null,
 * and the two methods list the same thirty-one fields field for field. stateView is not bound
 * here; the fragment creates it itself in initView.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.young.widget.RxTextViewVerticalMore;
import com.ixlelin.miaoba.widget.CustomViewPager;

/**
 * The type bound keeps target typed as the fragment, so each castView result is assigned to its
 * field without an explicit cast, because castView takes its return type from the assignment.
 */
public class YoungPersonPriceFragment$$ViewBinder<T extends YoungPersonPriceFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is what the finder searches. Each findRequiredView throws if its id is absent, and
     * the quoted text names the field in that error, so a layout missing any one of these ids
     * fails the whole bind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries each found view to the castView
        // call that follows.
        View view;
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.run_txt, "field 'runTxt'");
        target.runTxt = finder.castView(view, R.id.run_txt, "field 'runTxt'");
        view = finder.findRequiredView(source, R.id.tv_top_new_price, "field 'tvTopNewPrice'");
        target.tvTopNewPrice = finder.castView(view, R.id.tv_top_new_price, "field 'tvTopNewPrice'");
        view = finder.findRequiredView(source, R.id.tv_top_upnum_price, "field 'tvTopUpnumPrice'");
        target.tvTopUpnumPrice = finder.castView(view, R.id.tv_top_upnum_price, "field 'tvTopUpnumPrice'");
        view = finder.findRequiredView(source, R.id.tv_top_upradio_price, "field 'tvTopUpradioPrice'");
        target.tvTopUpradioPrice = finder.castView(view, R.id.tv_top_upradio_price, "field 'tvTopUpradioPrice'");
        view = finder.findRequiredView(source, R.id.tv_height_price, "field 'tvHeightPrice'");
        target.tvHeightPrice = finder.castView(view, R.id.tv_height_price, "field 'tvHeightPrice'");
        view = finder.findRequiredView(source, R.id.tv_low_price, "field 'tvLowPrice'");
        target.tvLowPrice = finder.castView(view, R.id.tv_low_price, "field 'tvLowPrice'");
        view = finder.findRequiredView(source, R.id.tv_today_price, "field 'tvTodayPrice'");
        target.tvTodayPrice = finder.castView(view, R.id.tv_today_price, "field 'tvTodayPrice'");
        view = finder.findRequiredView(source, R.id.tv_change_num, "field 'tvChangeNum'");
        target.tvChangeNum = finder.castView(view, R.id.tv_change_num, "field 'tvChangeNum'");
        view = finder.findRequiredView(source, R.id.tv_average_price, "field 'tvAveragePrice'");
        target.tvAveragePrice = finder.castView(view, R.id.tv_average_price, "field 'tvAveragePrice'");
        view = finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'");
        target.tvNewPrice = finder.castView(view, R.id.tv_new_price, "field 'tvNewPrice'");
        view = finder.findRequiredView(source, R.id.tv_change_price, "field 'tvChangePrice'");
        target.tvChangePrice = finder.castView(view, R.id.tv_change_price, "field 'tvChangePrice'");
        view = finder.findRequiredView(source, R.id.tv_person_price, "field 'tvPersonPrice'");
        target.tvPersonPrice = finder.castView(view, R.id.tv_person_price, "field 'tvPersonPrice'");
        view = finder.findRequiredView(source, R.id.tv_liutong_time, "field 'tvLiutongTime'");
        target.tvLiutongTime = finder.castView(view, R.id.tv_liutong_time, "field 'tvLiutongTime'");
        view = finder.findRequiredView(source, R.id.tv_trade_num, "field 'tvTradeNum'");
        target.tvTradeNum = finder.castView(view, R.id.tv_trade_num, "field 'tvTradeNum'");
        // topGroup is cast to RadioGroup and idViewpager to CustomViewPager; if the layout holds
        // another view type at these ids, castView fails with an error naming the field.
        view = finder.findRequiredView(source, R.id.top_group, "field 'topGroup'");
        target.topGroup = finder.castView(view, R.id.top_group, "field 'topGroup'");
        view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
        target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
        view = finder.findRequiredView(source, R.id.tv_marker_price, "field 'tvMarkerPrice'");
        target.tvMarkerPrice = finder.castView(view, R.id.tv_marker_price, "field 'tvMarkerPrice'");
        view = finder.findRequiredView(source, R.id.tv_marker_num, "field 'tvMarkerNum'");
        target.tvMarkerNum = finder.castView(view, R.id.tv_marker_num, "field 'tvMarkerNum'");
        view = finder.findRequiredView(source, R.id.tv_marker_radio, "field 'tvMarkerRadio'");
        target.tvMarkerRadio = finder.castView(view, R.id.tv_marker_radio, "field 'tvMarkerRadio'");
        view = finder.findRequiredView(source, R.id.marker_linear, "field 'markerLinear'");
        target.markerLinear = finder.castView(view, R.id.marker_linear, "field 'markerLinear'");
        // The field name differs from the id here: the scroll_view id fills detailsScrollview,
        // which MarkerTouchListener uses to let the scroll view intercept touches again after a
        // gesture.
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'detailsScrollview'");
        target.detailsScrollview = finder.castView(view, R.id.scroll_view, "field 'detailsScrollview'");
        // k_ll keeps the id's own name; it and the k_ text views after it form the panel that
        // showInvestHistory fills and makes visible.
        view = finder.findRequiredView(source, R.id.k_ll, "field 'k_ll'");
        target.k_ll = finder.castView(view, R.id.k_ll, "field 'k_ll'");
        view = finder.findRequiredView(source, R.id.k_open, "field 'kOpen'");
        target.kOpen = finder.castView(view, R.id.k_open, "field 'kOpen'");
        view = finder.findRequiredView(source, R.id.k_high, "field 'kHigh'");
        target.kHigh = finder.castView(view, R.id.k_high, "field 'kHigh'");
        view = finder.findRequiredView(source, R.id.k_low, "field 'kLow'");
        target.kLow = finder.castView(view, R.id.k_low, "field 'kLow'");
        view = finder.findRequiredView(source, R.id.k_close, "field 'kClose'");
        target.kClose = finder.castView(view, R.id.k_close, "field 'kClose'");
        view = finder.findRequiredView(source, R.id.k_increase, "field 'kIncrease'");
        target.kIncrease = finder.castView(view, R.id.k_increase, "field 'kIncrease'");
        view = finder.findRequiredView(source, R.id.k_volume, "field 'kVolume'");
        target.kVolume = finder.castView(view, R.id.k_volume, "field 'kVolume'");
        view = finder.findRequiredView(source, R.id.k_time, "field 'kTime'");
        target.kTime = finder.castView(view, R.id.k_time, "field 'kTime'");
        view = finder.findRequiredView(source, R.id.k_money, "field 'kMoney'");
        target.kMoney = finder.castView(view, R.id.k_money, "field 'kMoney'");
    }

    /**
     * Drops every reference that bind set, so the fragment stops holding these views; any later
     * access to these fields meets null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.head = null;
        target.runTxt = null;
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
        target.tvPersonPrice = null;
        target.tvLiutongTime = null;
        target.tvTradeNum = null;
        target.topGroup = null;
        target.idViewpager = null;
        target.tvMarkerPrice = null;
        target.tvMarkerNum = null;
        target.tvMarkerRadio = null;
        target.markerLinear = null;
        target.detailsScrollview = null;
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
