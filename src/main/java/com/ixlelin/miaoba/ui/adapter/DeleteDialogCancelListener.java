/*
 * Handles the negative button of the dialog built by DeleteClickListener; it only dismisses the
 * dialog, so the booking is left untouched.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.DialogInterface;

/**
 * 删除订单取消监听
 */
class DeleteDialogCancelListener implements DialogInterface.OnClickListener {

    final DeleteClickListener parent;

    DeleteDialogCancelListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
