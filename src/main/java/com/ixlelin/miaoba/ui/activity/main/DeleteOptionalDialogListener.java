/*
 * Deletes the selected favourites when the confirm button is pressed. It updates the list at once,
 * then sends one request for all selected codes.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.DialogInterface;

import com.ixlelin.miaoba.net.ApiClients;

class DeleteOptionalDialogListener implements DialogInterface.OnClickListener {
    final EditOptionalActivity activity;

    DeleteOptionalDialogListener(EditOptionalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Joins the codes with commas and no trailing comma. For example, A, B, C gives "A,B,C",
        // and an empty selection sends an empty string.
        String stockCodes = "";
        for (int i = 0; i < activity.selectedList.size(); i++) {
            if (i == activity.selectedList.size() - 1) {
                stockCodes += activity.selectedList.get(i).getInvestorsCode();
            } else {
                stockCodes += activity.selectedList.get(i).getInvestorsCode() + ",";
            }
        }
        // Rows leave the list before the server replies; DeleteOptionalCallback then reports the
        // outcome and clears the selection.
        activity.productList.removeAll(activity.selectedList);
        activity.adapter.notifyDataSetChanged();
        activity.addSubscription(ApiClients.mainApi.cancelFavorInvestors(stockCodes), new DeleteOptionalCallback(this));
        dialog.dismiss();
    }
};
