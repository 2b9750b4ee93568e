/*
 * Positive-button handler for the short-time dialog from OrderClickListener. It opens
 * TradeActivity with the detail screen's code and name plus isDetailsActivity "1", then dismisses
 * the dialog.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.miaoba.ui.activity.main.revisionMain.TradeActivity;

class TradeDialogClickListener implements android.content.DialogInterface.OnClickListener {

    final OrderClickListener parent;

    TradeDialogClickListener(OrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //立即购买
        Intent intent = new Intent();
        intent.putExtra("isDetailsActivity", "1");
        intent.putExtra("code", parent.holder.activity.code);
        intent.putExtra("name", parent.holder.activity.name);
        intent.setClass(parent.holder.activity, TradeActivity.class);
        parent.holder.activity.startActivity(intent);
        // The detail screen is not finished here, so the dialog is dismissed to leave that screen
        // without it when the user returns.
        dialog.dismiss();
    }
}
