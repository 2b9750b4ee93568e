/*
 * Connects OptionalFragment's annotated view fields to the views in its layout and hooks its three
 * tappable header rows to the fragment's click handler. bind finds each id in the given source,
 * casts the view to the field's type and stores it on the target. The rows whose description also
 * names 'onClick' additionally get a debounced listener that forwards to OptionalFragment.onClick.
 * unbind clears the same eleven fields, so after it runs the fragment's views are null until bind
 * runs again.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.SmoothListView.SmoothListView;

public class OptionalFragment$$ViewBinder<T extends OptionalFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView uses the description string when the id is absent from the source.
        // castView checks the found view against the field's declared type.
        target.nowpriceIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.nowprice_iv, "field 'nowpriceIv'"), R.id.nowprice_iv, "field 'nowpriceIv'");
        // The found view is held in the shared local so the same instance receives both the field
        // assignment and its click listener. The local is reused for each of the three clickable
        // rows.
        view = (View) finder.findRequiredView(source, R.id.ll_nowprice, "field 'llNowprice' and method 'onClick'");
        target.llNowprice = (LinearLayout) finder.castView(view, R.id.ll_nowprice, "field 'llNowprice'");
        // Each listener gets this binder and the target. The One, Two and Three listeners all call
        // the same onClick, which tells the rows apart by id.
        view.setOnClickListener(new OptionalClickListenerOne(this, target));
        target.situationIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.situation_iv, "field 'situationIv'"), R.id.situation_iv, "field 'situationIv'");
        view = (View) finder.findRequiredView(source, R.id.ll_ratio, "field 'llRatio' and method 'onClick'");
        target.llRatio = (LinearLayout) finder.castView(view, R.id.ll_ratio, "field 'llRatio'");
        view.setOnClickListener(new OptionalClickListenerTwo(this, target));
        target.priceListView = (SmoothListView) finder.castView((View) finder.findRequiredView(source, R.id.content_view, "field 'priceListView'"), R.id.content_view, "field 'priceListView'");
        target.commonstatusview = (CommonStatusView) finder.castView((View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
        target.tv1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
        target.tv2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
        view = (View) finder.findRequiredView(source, R.id.ll_nowprice_sort, "field 'llNowpriceSort' and method 'onClick'");
        target.llNowpriceSort = (LinearLayout) finder.castView(view, R.id.ll_nowprice_sort, "field 'llNowpriceSort'");
        view.setOnClickListener(new OptionalClickListenerThree(this, target));
        target.tv3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
        target.guideFragment = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.guide_fragment, "field 'guideFragment'"), R.id.guide_fragment, "field 'guideFragment'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. The click listeners set in bind remain attached to the
        // views themselves.
        target.nowpriceIv = null;
        target.llNowprice = null;
        target.situationIv = null;
        target.llRatio = null;
        target.priceListView = null;
        target.commonstatusview = null;
        target.tv1 = null;
        target.tv2 = null;
        target.llNowpriceSort = null;
        target.tv3 = null;
        target.guideFragment = null;
    }
}
