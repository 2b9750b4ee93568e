/*
 * Binds the views of LandSpaceDetailActivity's wide-screen detail layout: name, price and ratio
 * labels, two view groups, the minute-line and K-line containers with their charts, two side lists
 * with info labels, and three trade lists. The close button is the only view with a listener, and
 * it has no field.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class LandSpaceDetailActivity$$ViewBinder<T extends LandSpaceDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The three header labels for name, price and ratio come first.
        view = finder.findRequiredView(source, R.id.land_name, "field 'landName'");
        target.landName = finder.castView(view, R.id.land_name, "field 'landName'");
        view = finder.findRequiredView(source, R.id.land_price, "field 'landPrice'");
        target.landPrice = finder.castView(view, R.id.land_price, "field 'landPrice'");
        view = finder.findRequiredView(source, R.id.land_ratio, "field 'landRatio'");
        target.landRatio = finder.castView(view, R.id.land_ratio, "field 'landRatio'");
        // topGroup and group are bound as plain fields; any switching between them happens in the
        // activity.
        view = finder.findRequiredView(source, R.id.top_group, "field 'topGroup'");
        target.topGroup = finder.castView(view, R.id.top_group, "field 'topGroup'");
        view = finder.findRequiredView(source, R.id.group, "field 'group'");
        target.group = finder.castView(view, R.id.group, "field 'group'");
        // The two chart containers, minute line and K line, are bound so the activity can show one
        // at a time.
        view = finder.findRequiredView(source, R.id.ll_minuteline, "field 'llMinuteline'");
        target.llMinuteline = finder.castView(view, R.id.ll_minuteline, "field 'llMinuteline'");
        view = finder.findRequiredView(source, R.id.ll_kline, "field 'llKline'");
        target.llKline = finder.castView(view, R.id.ll_kline, "field 'llKline'");
        // Each chart comes with a bar chart below it: detailChart with barChart for the minute
        // line, and detailKchart with detailKbar for the K line.
        view = finder.findRequiredView(source, R.id.detail_chart, "field 'detailChart'");
        target.detailChart = finder.castView(view, R.id.detail_chart, "field 'detailChart'");
        // The field is named barChart even though its id is detail_bar; keep the pairing in mind
        // when renaming.
        view = finder.findRequiredView(source, R.id.detail_bar, "field 'barChart'");
        target.barChart = finder.castView(view, R.id.detail_bar, "field 'barChart'");
        view = finder.findRequiredView(source, R.id.detail_kchart, "field 'detailKchart'");
        target.detailKchart = finder.castView(view, R.id.detail_kchart, "field 'detailKchart'");
        view = finder.findRequiredView(source, R.id.detail_kbar, "field 'detailKbar'");
        target.detailKbar = finder.castView(view, R.id.detail_kbar, "field 'detailKbar'");
        // The left and right lists sit beside their info labels, leftInfo and rightInfo.
        view = finder.findRequiredView(source, R.id.rv_left, "field 'rvLeft'");
        target.rvLeft = finder.castView(view, R.id.rv_left, "field 'rvLeft'");
        view = finder.findRequiredView(source, R.id.rv_right, "field 'rvRight'");
        target.rvRight = finder.castView(view, R.id.rv_right, "field 'rvRight'");
        view = finder.findRequiredView(source, R.id.left_info, "field 'leftInfo'");
        target.leftInfo = finder.castView(view, R.id.left_info, "field 'leftInfo'");
        view = finder.findRequiredView(source, R.id.right_info, "field 'rightInfo'");
        target.rightInfo = finder.castView(view, R.id.right_info, "field 'rightInfo'");
        // The trade area holds three lists: buy orders, sell orders and trades.
        view = finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'");
        target.llDetailTrade = finder.castView(view, R.id.ll_detail_trade, "field 'llDetailTrade'");
        view = finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'");
        target.detailsBuyList = finder.castView(view, R.id.details_buy_list, "field 'detailsBuyList'");
        view = finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'");
        target.detailsSellList = finder.castView(view, R.id.details_sell_list, "field 'detailsSellList'");
        view = finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'");
        target.detailsTradeList = finder.castView(view, R.id.details_trade_list, "field 'detailsTradeList'");
        // The description mentions only the method, since no field holds the close button; a
        // missing id still fails here.
        view = finder.findRequiredView(source, R.id.ll_close, "method 'onClick'");
        // The close row's listener is the page's only click wiring.
        view.setOnClickListener(new LandSpaceClickListener(this, target));
    }

    /**
     * ll_close is not cleared here because it has no field; every field set in bind is nulled.
     */
    @Override
    public void unbind(T target) {
        target.landName = null;
        target.landPrice = null;
        target.landRatio = null;
        target.topGroup = null;
        target.group = null;
        target.llMinuteline = null;
        target.llKline = null;
        target.detailChart = null;
        target.barChart = null;
        target.detailKchart = null;
        target.detailKbar = null;
        target.rvLeft = null;
        target.rvRight = null;
        target.leftInfo = null;
        target.rightInfo = null;
        target.llDetailTrade = null;
        target.detailsBuyList = null;
        target.detailsSellList = null;
        target.detailsTradeList = null;
    }
}
