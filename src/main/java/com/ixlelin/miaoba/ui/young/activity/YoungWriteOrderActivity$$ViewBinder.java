/*
 * Wires YoungWriteOrderActivity's view fields to its layout and attaches its click listeners.
 * bind() looks up each id with findRequiredView, which fails on a missing view, checks its type
 * with castView and stores it on the target. For the four clickable views, the same lookup also
 * gets its own listener class. unbind() nulls all fifteen fields so the activity drops its view
 * references, while the listeners stay attached to the views.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

public class YoungWriteOrderActivity$$ViewBinder<T extends YoungWriteOrderActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds each lookup that needs both a field and a click listener, so one find serves
    // both.
    View view;
        // findRequiredView throws if R.id.shop_img is absent from the layout, and castView then
        // checks the view really is an ImageView before the assignment.
        target.shopImg = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.shop_img, "field \'shopImg\'"), R.id.shop_img, "field \'shopImg\'");
        target.tvWriteType = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_write_type, "field \'tvWriteType\'"), R.id.tv_write_type, "field \'tvWriteType\'");
        target.llWriteOrderType = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_write_order_type, "field \'llWriteOrderType\'"), R.id.ll_write_order_type, "field \'llWriteOrderType\'");
        // The description names both the field and onViewClicked, so a missing-view error reports
        // both bindings that depend on this view.
        view = (View)finder.findRequiredView(source, R.id.write_date, "field \'writeDate\' and method \'onViewClicked\'");
        target.writeDate = (TextView)finder.castView(view, R.id.write_date, "field \'writeDate\'");
        // Each clickable view gets its own listener class, all built with this binder and the same
        // target.
        view.setOnClickListener(new WriteOrderFirstClickListener(this, target));
        target.writeContactName = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.write_contact_name, "field \'writeContactName\'"), R.id.write_contact_name, "field \'writeContactName\'");
        target.writeContactPhone = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.write_contact_phone, "field \'writeContactPhone\'"), R.id.write_contact_phone, "field \'writeContactPhone\'");
        target.writeContactAdress = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.write_contact_adress, "field \'writeContactAdress\'"), R.id.write_contact_adress, "field \'writeContactAdress\'");
        target.writeContactNote = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.write_contact_note, "field \'writeContactNote\'"), R.id.write_contact_note, "field \'writeContactNote\'");
        target.llBookingOrder = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_booking_order, "field \'llBookingOrder\'"), R.id.ll_booking_order, "field \'llBookingOrder\'");
        target.llOrderBooking = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_order_booking, "field \'llOrderBooking\'"), R.id.ll_order_booking, "field \'llOrderBooking\'");
        target.writeTotal = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.write_total, "field \'writeTotal\'"), R.id.write_total, "field \'writeTotal\'");
        view = (View)finder.findRequiredView(source, R.id.write_booking_cofirm, "field \'writeBookingCofirm\' and method \'onViewClicked\'");
        target.writeBookingCofirm = (Button)finder.castView(view, R.id.write_booking_cofirm, "field \'writeBookingCofirm\'");
        view.setOnClickListener(new WriteOrderSecondClickListener(this, target));
        // positionView is declared as a plain View, so the lookup result needs no castView check.
        target.positionView = (View)finder.findRequiredView(source, R.id.position_view, "field \'positionView\'");
        view = (View)finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
        target.llBackimg = (LinearLayout)finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new WriteOrderThirdClickListener(this, target));
        view = (View)finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = (LinearLayout)finder.castView(view, R.id.ll_share, "field 'llShare'");
        view.setOnClickListener(new WriteOrderFourthClickListener(this, target));
  }

  /**
   * Must null the same fields bind() sets, or the activity keeps references to views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.shopImg = null;
    target.tvWriteType = null;
    target.llWriteOrderType = null;
    target.writeDate = null;
    target.writeContactName = null;
    target.writeContactPhone = null;
    target.writeContactAdress = null;
    target.writeContactNote = null;
    target.llBookingOrder = null;
    target.llOrderBooking = null;
    target.writeTotal = null;
    target.writeBookingCofirm = null;
    target.positionView = null;
    target.llBackimg = null;
    target.llShare = null;
  }
}
