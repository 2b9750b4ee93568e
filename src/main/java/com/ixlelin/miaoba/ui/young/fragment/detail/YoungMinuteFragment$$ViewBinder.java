/*
 * Wires twelve views from a YoungMinuteFragment layout into the fragment's package-visible fields,
 * and clears them again. bind looks up each id through the ButterKnife Finder and then casts the
 * view to the field's type. unbind nulls the same twelve fields so the fragment no longer holds
 * the view tree. bind has to run after the layout is inflated and before the fragment reads any of
 * these fields.
 */
package com.ixlelin.miaoba.ui.young.fragment.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.chart.MyBarChart;
import com.ixlelin.miaoba.widget.chart.MyLineChartLand1;

public class YoungMinuteFragment$$ViewBinder<T extends YoungMinuteFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls searches source for the id and casts the result. findRequiredView fails
   * when the id is absent, and castView fails when the view has another type. The quoted field
   * text only goes into those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detail_chart, "field 'detailChart'");
    target.detailChart = (MyLineChartLand1) finder.castView(view, R.id.detail_chart, "field 'detailChart'");
    view = finder.findRequiredView(source, R.id.detail_bar, "field 'barChart'");
    target.barChart = (MyBarChart) finder.castView(view, R.id.detail_bar, "field 'barChart'");
    view = finder.findRequiredView(source, R.id.minute_scrollview, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.minute_scrollview, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.text_num, "field 'textNum'");
    target.textNum = (TextView) finder.castView(view, R.id.text_num, "field 'textNum'");
    view = finder.findRequiredView(source, R.id.num_detail, "field 'detailNum'");
    target.detailNum = (TextView) finder.castView(view, R.id.num_detail, "field 'detailNum'");
    view = finder.findRequiredView(source, R.id.ll_chart, "field 'llChart'");
    target.llChart = (LinearLayout) finder.castView(view, R.id.ll_chart, "field 'llChart'");
    view = finder.findRequiredView(source, R.id.ll_minuteline, "field 'llMinuteline'");
    target.llMinuteline = (LinearLayout) finder.castView(view, R.id.ll_minuteline, "field 'llMinuteline'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = (RadioGroup) finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.details_trade_list, "field 'detailsTradeList'");
    target.detailsTradeList = (ListView) finder.castView(view, R.id.details_trade_list, "field 'detailsTradeList'");
    view = finder.findRequiredView(source, R.id.details_sell_list, "field 'detailsSellList'");
    // Both quote lists are cast to ListViewForScrollView, so the layout must declare that class
    // under details_sell_list and details_buy_list or binding fails.
    target.detailsSellList = (ListViewForScrollView) finder.castView(view, R.id.details_sell_list, "field 'detailsSellList'");
    view = finder.findRequiredView(source, R.id.details_buy_list, "field 'detailsBuyList'");
    target.detailsBuyList = (ListViewForScrollView) finder.castView(view, R.id.details_buy_list, "field 'detailsBuyList'");
    view = finder.findRequiredView(source, R.id.ll_detail_trade, "field 'llDetailTrade'");
    target.llDetailTrade = (LinearLayout) finder.castView(view, R.id.ll_detail_trade, "field 'llDetailTrade'");
  }

  /**
   * Nulls exactly the fields bind set, so after this call any use of them throws
   * NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.detailChart = null;
    target.barChart = null;
    target.scrollView = null;
    target.textNum = null;
    target.detailNum = null;
    target.llChart = null;
    target.llMinuteline = null;
    target.group = null;
    target.detailsTradeList = null;
    target.detailsSellList = null;
    target.detailsBuyList = null;
    target.llDetailTrade = null;
  }
}
