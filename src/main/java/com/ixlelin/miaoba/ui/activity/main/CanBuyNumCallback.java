/*
 * Handles the reply to a query for how many units can be bought. On status "0" it enables the
 * count row, stores the count in sellableNum and displays it. Otherwise it toasts the server
 * message. Failure and finish do nothing.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CheckNumModel;
import com.ixlelin.miaoba.utils.ToastUtils;

class CanBuyNumCallback extends HttpCallback {
    final DetailsActivity detailsActivity;

    CanBuyNumCallback(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onSuccess(Object response) {
        updateCanBuyNum((CheckNumModel) response);

    }

    @Override
    public void onFailure(int statusCode, String content) {

    }

    @Override
    public void onFinish() {

    }

    public void updateCanBuyNum(CheckNumModel model) {
        if ("0".equals(model.getSTATUS())) {
            detailsActivity.llCanbuynum.setClickable(true);
            // Integer.parseInt throws NumberFormatException when num is not a whole number, for
            // example "3.5" or an empty string.
            detailsActivity.sellableNum = Integer.parseInt(model.getOBJECT().getNum());
            detailsActivity.tvNum.setText(model.getOBJECT().getNum());
        } else {
            ToastUtils.showShort(detailsActivity, model.getMSG());
        }
    }
}
