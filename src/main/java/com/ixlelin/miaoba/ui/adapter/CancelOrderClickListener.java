/*
 * Shows the cancel confirmation dialog for an awaiting-confirmation row. Confirming goes through
 * CancelOrderConfirmListener and CancelOrderCallback, and dismissing goes through
 * CancelOrderDismissListener.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.BookingListModel;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class CancelOrderClickListener implements View.OnClickListener {
    /**
     * Package-visible so the confirm listener can read the booking id and the callback can reach
     * the adapter's context and its cancel listener.
     */
    final BookingListAdapter adapter;
    final BookingListModel.LISTBean booking;

    CancelOrderClickListener(BookingListAdapter bookinglistadapter, BookingListModel.LISTBean listbean) {
        adapter = bookinglistadapter;
        booking = listbean;
    }

    @Override
    public void onClick(View view) {
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.mContext);
        builder.setMessage("确认取消预约？");
        builder.setRelationShip(false);
        builder.setNegativeButton("取消", new CancelOrderDismissListener(this));
        builder.setPositiveButton("确定", new CancelOrderConfirmListener(this));
        builder.create().show();
    }
}
