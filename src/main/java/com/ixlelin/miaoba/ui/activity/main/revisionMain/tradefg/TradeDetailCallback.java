/*
 * Receives the server's count of how many can be bought at the typed price; PriceTextWatcher
 * starts each request. On status "0" the row becomes clickable and the number is stored and shown.
 * Any other status toasts MSG.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.CheckNumModel;
import com.ixlelin.miaoba.utils.ToastUtils;

/**
 * The count that the purse can buy at the typed price: kept in lotCount and shown in tvNum.
 */
class TradeDetailCallback extends HttpCallback<CheckNumModel> {
    final BuyFragment fragment;

    TradeDetailCallback(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CheckNumModel model) {
        if ("0".equals(model.getSTATUS())) {
            fragment.llCanbuynum.setClickable(true);
            // The count is parsed from the same string that is shown, so lotCount and tvNum stay
            // equal.
            fragment.lotCount = Integer.parseInt(model.getOBJECT().getNum());
            fragment.tvNum.setText(model.getOBJECT().getNum());
        } else {
            ToastUtils.showShort(fragment.getContext(), model.getMSG());
        }
    }

    /**
     * A failure is silent, so tvNum keeps the "- -" that PriceTextWatcher set.
     */
    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onFinish() {
    }
}
