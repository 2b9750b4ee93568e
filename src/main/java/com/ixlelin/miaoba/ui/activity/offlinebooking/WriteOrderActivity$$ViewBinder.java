/*
 * Binds the 20 annotated views of a WriteOrderActivity layout to its package-private fields,
 * attaches a click listener to six of them, and clears the fields again on unbind. bind looks each
 * view up in source through the given Finder. Every lookup is required, so a missing id or a view
 * of the wrong type stops binding, and the quoted description appears in the error. Each of the
 * six clickable views gets its own listener object, built from this binder and the target.
 */
package com.ixlelin.miaoba.ui.activity.offlinebooking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.miaoba.R;

/**
 * T is bounded by WriteOrderActivity, so an instance of a subclass can be bound with the same
 * field assignments.
 */
public class WriteOrderActivity$$ViewBinder<T extends WriteOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each clickable view, so the same found instance receives both the field
    // assignment and the listener.
    View view;
    // The description names both the field and the onClick method because this view also carries a
    // listener.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The listener is attached only after the cast succeeds, so a failed cast leaves the view
    // without a listener.
    view.setOnClickListener(new WriteOrderClickListener(this, target));
    // Views without a click handler are found and cast in one expression, and castView takes its
    // type from the field, e.g. TextView for llTitle's neighbour writeOrderName.
    target.llTitle = finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.writeOrderName = finder.castView(finder.findRequiredView(source, R.id.write_order_name, "field 'writeOrderName'"), R.id.write_order_name, "field 'writeOrderName'");
    target.writeOrderCode = finder.castView(finder.findRequiredView(source, R.id.write_order_code, "field 'writeOrderCode'"), R.id.write_order_code, "field 'writeOrderCode'");
    target.writeTotalWorth = finder.castView(finder.findRequiredView(source, R.id.write_total_worth, "field 'writeTotalWorth'"), R.id.write_total_worth, "field 'writeTotalWorth'");
    // The reduce button gets the second listener. Its field is set before the listener, the same
    // order as the back row.
    view = finder.findRequiredView(source, R.id.write_reduce, "field 'writeReduce' and method 'onClick'");
    target.writeReduce = finder.castView(view, R.id.write_reduce, "field 'writeReduce'");
    view.setOnClickListener(new WriteOrderSecondClickListener(this, target));
    target.writeChangeNumber = finder.castView(finder.findRequiredView(source, R.id.write_change_number, "field 'writeChangeNumber'"), R.id.write_change_number, "field 'writeChangeNumber'");
    // The add button gets the third listener, in the same find, cast, then attach order.
    view = finder.findRequiredView(source, R.id.write_add, "field 'writeAdd' and method 'onClick'");
    target.writeAdd = finder.castView(view, R.id.write_add, "field 'writeAdd'");
    view.setOnClickListener(new WriteOrderThirdClickListener(this, target));
    target.llOrderPersonDetail = finder.castView(finder.findRequiredView(source, R.id.ll_order_person_detail, "field 'llOrderPersonDetail'"), R.id.ll_order_person_detail, "field 'llOrderPersonDetail'");
    target.tvWriteType = finder.castView(finder.findRequiredView(source, R.id.tv_write_type, "field 'tvWriteType'"), R.id.tv_write_type, "field 'tvWriteType'");
    target.writeContactName = finder.castView(finder.findRequiredView(source, R.id.write_contact_name, "field 'writeContactName'"), R.id.write_contact_name, "field 'writeContactName'");
    target.writeContactPhone = finder.castView(finder.findRequiredView(source, R.id.write_contact_phone, "field 'writeContactPhone'"), R.id.write_contact_phone, "field 'writeContactPhone'");
    target.writeContactNote = finder.castView(finder.findRequiredView(source, R.id.write_contact_note, "field 'writeContactNote'"), R.id.write_contact_note, "field 'writeContactNote'");
    target.llOrderBooking = finder.castView(finder.findRequiredView(source, R.id.ll_order_booking, "field 'llOrderBooking'"), R.id.ll_order_booking, "field 'llOrderBooking'");
    target.writeTotal = finder.castView(finder.findRequiredView(source, R.id.write_total, "field 'writeTotal'"), R.id.write_total, "field 'writeTotal'");
    // The confirm button gets the fourth listener.
    view = finder.findRequiredView(source, R.id.write_booking_cofirm, "field 'writeBookingCofirm' and method 'onClick'");
    target.writeBookingCofirm = finder.castView(view, R.id.write_booking_cofirm, "field 'writeBookingCofirm'");
    view.setOnClickListener(new WriteOrderFourthClickListener(this, target));
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    // The type-picker row gets the fifth listener.
    view = finder.findRequiredView(source, R.id.ll_write_order_type, "field 'llWriteOrderType' and method 'onClick'");
    target.llWriteOrderType = finder.castView(view, R.id.ll_write_order_type, "field 'llWriteOrderType'");
    view.setOnClickListener(new WriteOrderFifthClickListener(this, target));
    // The rules row gets the sixth listener. Its field name differs from its id, so a rename has
    // to be changed here, in the @Bind annotation and in unbind.
    view = finder.findRequiredView(source, R.id.ll_booking_order, "field 'llbokingOrder' and method 'onClick'");
    target.llbokingOrder = finder.castView(view, R.id.ll_booking_order, "field 'llbokingOrder'");
    view.setOnClickListener(new WriteOrderSixthClickListener(this, target));
  }

  /**
   * Clears every field that bind set, so the activity no longer references its views. The
   * listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.llTitle = null;
    target.writeOrderName = null;
    target.writeOrderCode = null;
    target.writeTotalWorth = null;
    target.writeReduce = null;
    target.writeChangeNumber = null;
    target.writeAdd = null;
    target.llOrderPersonDetail = null;
    target.tvWriteType = null;
    target.writeContactName = null;
    target.writeContactPhone = null;
    target.writeContactNote = null;
    target.llOrderBooking = null;
    target.writeTotal = null;
    target.writeBookingCofirm = null;
    target.tv1 = null;
    target.tv2 = null;
    target.llWriteOrderType = null;
    target.llbokingOrder = null;
  }
}
