/*
 * Handles the cancel button on an awaiting-payment row by showing a confirmation dialog. The
 * dismiss listener only closes the dialog, while the confirm listener sends the cancel request for
 * this booking.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.BookingListModel;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

class CancelBookingClickListener implements View.OnClickListener {
    /**
     * Package-visible so the dialog listeners and the callback can reach the adapter's context and
     * its cancel listener.
     */
    final BookingListAdapter adapter;
    final BookingListModel.LISTBean booking;

    CancelBookingClickListener(BookingListAdapter bookinglistadapter, BookingListModel.LISTBean listbean) {
        adapter = bookinglistadapter;
        booking = listbean;
    }

    @Override
    public void onClick(View view) {
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.mContext);
        builder.setMessage("确认取消预约？");
        builder.setRelationShip(false);
        builder.setNegativeButton("取消", new CancelDialogDismissListener(this));
        builder.setPositiveButton("确定", new CancelDialogConfirmListener(this));
        builder.create().show();
    }
}
