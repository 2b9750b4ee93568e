/*
 * Looks up each of the fifteen views that AllPersonFragment uses, by resource id in the source,
 * casts each one to its field's type and stores it on the target, then nulls those same fields on
 * unbind. Three of the views, ll_nowprice, ll_ratio and ll_nowprice_sort, also get a click
 * listener object built from this binder and the target. Their description strings also name
 * method 'onClick', matching the @OnClick ids in the fragment. ButterKnife puts the description
 * text into the error it raises when a required view is missing or has the wrong type.
 */
package com.ixlelin.miaoba.ui.fragment.price;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CommonStatusView;
import com.ixlelin.miaoba.widget.SmoothListView.SmoothListView;

public class AllPersonFragment$$ViewBinder<T extends AllPersonFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The one view local is reused for every lookup, so each setOnClickListener must come right
     * after its own lookup, before the next findRequiredView overwrites the variable.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws rather than returning null when the id is absent from the
        // source. A layout lacking any of these ids therefore fails here at bind time, not later
        // with a NullPointerException inside the fragment.
        view = (View) finder.findRequiredView(source, R.id.nowprice_iv, "field 'nowpriceIv'");
        target.nowpriceIv = (ImageView) finder.castView(view, R.id.nowprice_iv, "field 'nowpriceIv'");
        view = (View) finder.findRequiredView(source, R.id.ll_nowprice, "field 'llNowprice' and method 'onClick'");
        target.llNowprice = (LinearLayout) finder.castView(view, R.id.ll_nowprice, "field 'llNowprice'");
        view.setOnClickListener(
                new AllPersonClickListenerOne(this, target));
        view = (View) finder.findRequiredView(source, R.id.situation_iv, "field 'situationIv'");
        target.situationIv = (ImageView) finder.castView(view, R.id.situation_iv, "field 'situationIv'");
        view = (View) finder.findRequiredView(source, R.id.ll_ratio, "field 'llRatio' and method 'onClick'");
        target.llRatio = (LinearLayout) finder.castView(view, R.id.ll_ratio, "field 'llRatio'");
        view.setOnClickListener(
                new AllPersonClickListenerTwo(this, target));
        // The field priceListView is filled from the id content_view, not from an id matching its
        // name; this pairing must stay in step with the @Bind(R.id.content_view) on the fragment
        // field.
        view = (View) finder.findRequiredView(source, R.id.content_view, "field 'priceListView'");
        target.priceListView = (SmoothListView) finder.castView(view, R.id.content_view, "field 'priceListView'");
        view = (View) finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
        target.commonstatusview = (CommonStatusView) finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
        view = (View) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = (View) finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = (TextView) finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = (View) finder.findRequiredView(source, R.id.ll_nowprice_sort, "field 'llNowpriceSort' and method 'onClick'");
        target.llNowpriceSort = (LinearLayout) finder.castView(view, R.id.ll_nowprice_sort, "field 'llNowpriceSort'");
        view.setOnClickListener(
                new AllPersonClickListenerThree(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = (TextView) finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = (View) finder.findRequiredView(source, R.id.miaoa_zhishu, "field 'miaoaZhishu'");
        target.miaoaZhishu = (ImageView) finder.castView(view, R.id.miaoa_zhishu, "field 'miaoaZhishu'");
        view = (View) finder.findRequiredView(source, R.id.zhishu, "field 'zhishu'");
        target.zhishu = (TextView) finder.castView(view, R.id.zhishu, "field 'zhishu'");
        view = (View) finder.findRequiredView(source, R.id.zhishu_now_price, "field 'zhishuNowPrice'");
        target.zhishuNowPrice = (TextView) finder.castView(view, R.id.zhishu_now_price, "field 'zhishuNowPrice'");
        view = (View) finder.findRequiredView(source, R.id.zhishu_updown_ratio, "field 'zhishuUpdownRatio'");
        target.zhishuUpdownRatio = (TextView) finder.castView(view, R.id.zhishu_updown_ratio, "field 'zhishuUpdownRatio'");
        // linearZhishu gets no listener here; the fragment attaches one in onHeaderLoaded, and
        // only when the header item has both an index name and an index code.
        view = (View) finder.findRequiredView(source, R.id.linear_zhishu, "field 'linearZhishu'");
        target.linearZhishu = (LinearLayout) finder.castView(view, R.id.linear_zhishu, "field 'linearZhishu'");
    }

    /**
     * Clears the fields that bind assigned, so the target stops holding the views after unbinding;
     * only fields are touched, and the click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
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
        target.miaoaZhishu = null;
        target.zhishu = null;
        target.zhishuNowPrice = null;
        target.zhishuUpdownRatio = null;
        target.linearZhishu = null;
    }
}
