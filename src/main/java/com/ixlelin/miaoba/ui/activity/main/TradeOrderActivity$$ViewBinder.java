/*
 * Butter Knife binder for TradeOrderActivity. bind finds five required rows, casts each into its
 * LinearLayout field and gives each its own listener built from this binder and the target. A
 * missing id or a wrong view type fails binding with the supplied description. unbind nulls the
 * same five fields.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class TradeOrderActivity$$ViewBinder<T extends TradeOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // Listener class numbers are not sequential here: the timebuysell and meet rows use 12 and 22,
    // the user-agreement row uses 3.
    view.setOnClickListener(new TradeOrderClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.ll_whatis_miaoa, "field 'llWhatisMiaoa' and method 'onClick'");
    target.llWhatisMiaoa = finder.castView(view, R.id.ll_whatis_miaoa, "field 'llWhatisMiaoa'");
    view.setOnClickListener(new TradeOrderClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.ll_timebuysell_order, "field 'llTimebuysellOrder' and method 'onClick'");
    target.llTimebuysellOrder = finder.castView(view, R.id.ll_timebuysell_order, "field 'llTimebuysellOrder'");
    view.setOnClickListener(new TradeOrderClickListener12(this, target));
    view = finder.findRequiredView(source, R.id.ll_meet_order, "field 'llMeetOrder' and method 'onClick'");
    target.llMeetOrder = finder.castView(view, R.id.ll_meet_order, "field 'llMeetOrder'");
    view.setOnClickListener(new TradeOrderClickListener22(this, target));
    view = finder.findRequiredView(source, R.id.ll_user_use, "field 'llUserUse' and method 'onClick'");
    target.llUserUse = finder.castView(view, R.id.ll_user_use, "field 'llUserUse'");
    view.setOnClickListener(new TradeOrderClickListener3(this, target));
  }

  /**
   * Only the activity's field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.llWhatisMiaoa = null;
    target.llTimebuysellOrder = null;
    target.llMeetOrder = null;
    target.llUserUse = null;
  }
}
