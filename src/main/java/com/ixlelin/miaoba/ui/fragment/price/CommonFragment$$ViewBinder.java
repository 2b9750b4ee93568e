/*
 * Binds the ten views CommonFragment uses: each is looked up by id in the source, cast to its
 * field's type and stored on the target, and unbind nulls the same ten fields. The ll_nowprice,
 * ll_ratio and ll_nowprice_sort views each get a click listener object made from this binder and
 * the target. Their descriptions name method 'onClick', matching the fragment's @OnClick ids.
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

public class CommonFragment$$ViewBinder<T extends CommonFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * One view local is reused, so each setOnClickListener must directly follow its own lookup.
     * findRequiredView throws with the description text when an id is missing, so a layout lacking
     * any of the ten ids fails here.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.nowprice_iv, "field 'nowpriceIv'");
        target.nowpriceIv = (ImageView) finder.castView(view, R.id.nowprice_iv, "field 'nowpriceIv'");
        view = (View) finder.findRequiredView(source, R.id.ll_nowprice, "field 'llNowprice' and method 'onClick'");
        target.llNowprice = (LinearLayout) finder.castView(view, R.id.ll_nowprice, "field 'llNowprice'");
        view.setOnClickListener(
                new CommonClickListenerOne(this, target));
        view = (View) finder.findRequiredView(source, R.id.situation_iv, "field 'situationIv'");
        target.situationIv = (ImageView) finder.castView(view, R.id.situation_iv, "field 'situationIv'");
        view = (View) finder.findRequiredView(source, R.id.ll_ratio, "field 'llRatio' and method 'onClick'");
        target.llRatio = (LinearLayout) finder.castView(view, R.id.ll_ratio, "field 'llRatio'");
        view.setOnClickListener(
                new CommonClickListenerTwo(this, target));
        // priceListView comes from the id content_view, the same pairing as the fragment's @Bind
        // annotation; renaming either side must keep them matched.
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
                new CommonClickListenerThree(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = (TextView) finder.castView(view, R.id.tv_3, "field 'tv3'");
    }

    /**
     * Only the fields are cleared; the click listeners attached in bind remain set on the views.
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
    }
}
