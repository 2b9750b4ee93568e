/*
 * Asks for confirmation before deleting a completed order. The dialog's buttons are handled by
 * DeleteCancelListener and DeleteConfirmListener, each built with this listener.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.BookingListModel;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class DeleteOrderClickListener implements android.view.View.OnClickListener {
    /**
     * Package-visible so code holding this listener can reach the adapter's context and the
     * booking.
     */
    final BookingListAdapter adapter;
    final BookingListModel.LISTBean booking;

    DeleteOrderClickListener(BookingListAdapter bookinglistadapter, BookingListModel.LISTBean listbean) {
        adapter = bookinglistadapter;
        booking = listbean;
    }

    @Override
    public void onClick(View view) {
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.mContext);
        builder.setMessage("确认删除订单？");
        builder.setRelationShip(false);
        builder.setNegativeButton("取消", new DeleteCancelListener(this));
        builder.setPositiveButton("确定", new DeleteConfirmListener(this));
        builder.create().show();
    }
}
