/*
 * When a row's delete is tapped, builds a confirmation dialog with CustomDialog.Builder. Its
 * cancel button only closes it, and its confirm button hands this listener, with its stored
 * booking, to DeleteDialogConfirmListener for the delete request.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.ui.model.BookingListModel;
import com.ixlelin.miaoba.widget.dialog.CustomDialog;

/**
 * 点击列表删除
 */
class DeleteClickListener implements View.OnClickListener {

    final BookingListAdapter adapter;

    DeleteClickListener(BookingListAdapter adapter, BookingListModel.LISTBean booking) {
        this.adapter = adapter;
        this.booking = booking;
    }

    /**
     * 点击删除
     */
    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.mContext);
        builder.setMessage("确认删除订单？");
        builder.setRelationShip(false);
        builder.setNegativeButton("取消", new DeleteDialogCancelListener(this));
        builder.setPositiveButton("确定", new DeleteDialogConfirmListener(this));
        builder.create().show();
    }

    /**
     * The booking is captured at construction; the confirm listener reads its id when it sends the
     * request.
     */
    final BookingListModel.LISTBean booking;

}
