/*
 * Binds PreSaleActivity's view fields by resource id through ButterKnife's Finder. The back,
 * share, order and rule views also get a debounced click listener that forwards to onViewClicked.
 * unbind nulls every field that bind set, so the activity stops holding those views.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.widget.CountDown.PreSaleDownTimerView;
import com.ixlelin.miaoba.widget.ListViewForScrollView;
import com.ixlelin.miaoba.widget.banner.Banner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Generic over T, so the same binding works for PreSaleActivity and any subclass of it.
 */
public class PreSaleActivity$$ViewBinder<T extends PreSaleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This variable is reused for each view that also takes a click listener, so the cast
        // field and the listener's view are the same instance.
        View view;
        // findRequiredView gets a description naming both the field and the click method, and
        // ButterKnife uses it in its error if the id is absent from the layout.
        view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = (LinearLayout) finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        // The listener gets both this binder and the target, and the click ends in
        // target.onViewClicked.
        view.setOnClickListener(new PreSaleBackClickListener(this, target));
        // Views without a click listener are found and cast in one expression, with no need for
        // the shared variable.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = (LinearLayout) finder.castView(view, R.id.ll_share, "field 'llShare'");
        view.setOnClickListener(new PreSaleShareClickListener(this, target));
        target.titleLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_linear, "field 'titleLinear'"), R.id.title_linear, "field 'titleLinear'");
        target.price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.yishou = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yishou, "field 'yishou'"), R.id.yishou, "field 'yishou'");
        // Field total is bound to R.id.total_second, so the field name and the id differ. Keep
        // this pairing when renaming either one.
        target.total = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_second, "field 'total'"), R.id.total_second, "field 'total'");
        target.timeView = (PreSaleDownTimerView) finder.castView((View) finder.findRequiredView(source, R.id.time_view, "field 'timeView'"), R.id.time_view, "field 'timeView'");
        target.presaleList = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.presale_list, "field 'presaleList'"), R.id.presale_list, "field 'presaleList'");
        // presaleOrder is the view whose click starts the order or login flow in the activity.
        view = (View) finder.findRequiredView(source, R.id.presale_order, "field 'presaleOrder' and method 'onViewClicked'");
        target.presaleOrder = (TextView) finder.castView(view, R.id.presale_order, "field 'presaleOrder'");
        view.setOnClickListener(new PreSaleOrderClickListener(this, target));
        // presaleRule gets its own listener, and the rule dialog opens through the same
        // onViewClicked switch.
        view = (View) finder.findRequiredView(source, R.id.presale_rule, "field 'presaleRule' and method 'onViewClicked'");
        target.presaleRule = (TextView) finder.castView(view, R.id.presale_rule, "field 'presaleRule'");
        view.setOnClickListener(new PreSaleRuleClickListener(this, target));
        target.timeTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_txt, "field 'timeTxt'"), R.id.time_txt, "field 'timeTxt'");
        // banner and videoView are custom or library widgets and are cast straight to their
        // concrete types.
        target.banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.videoView = (JCVideoPlayerStandard) finder.castView((View) finder.findRequiredView(source, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here. A field added to bind should also be
        // nulled here.
        target.llBackimg = null;
        target.title = null;
        target.llShare = null;
        target.titleLinear = null;
        target.price = null;
        target.yishou = null;
        target.total = null;
        target.timeView = null;
        target.presaleList = null;
        target.presaleOrder = null;
        target.presaleRule = null;
        target.timeTxt = null;
        target.banner = null;
        target.videoView = null;
    }
}
