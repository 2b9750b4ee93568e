/*
 * Handles the network reply that lists free-fee coupons for ConfimSellActivity. On success it
 * shows the coupon section, binds the list to a FreeCouponAdapter, applies the first coupon and
 * recomputes the fee and total text. It writes straight into the activity's fields (mList,
 * freeAdapter, freeId, baseFee, totalText). ConfirmSellItemClickListener later reads those fields
 * and overwrites them when the user picks another coupon.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.adapter.FreeCouponAdapter;
import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.utils.StringUtils;

class ConfirmSellFreeListCallback extends HttpCallback{
    final ConfimSellActivity activity;

    ConfirmSellFreeListCallback(ConfimSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the request behind this callback always delivers a FreeListModel.
        populateFreeList((FreeListModel)obj);
    }

    /**
     * Failure and finish do nothing, so the coupon views and fee fields keep whatever state they
     * had before the request.
     */
    @Override
    public void onFailure(int i, String s) {

    }

    @Override
    public void onFinish() {

    }

    public void populateFreeList(FreeListModel model) {
        // An empty coupon list or a non-positive mRate skips everything, leaving freeId, baseFee
        // and the shown totals untouched.
        if (model.getLIST().size() > 0 && activity.mRate > 0F) {
            activity.freeShouxufei.setVisibility(View.VISIBLE);
            activity.freeLine.setVisibility(View.VISIBLE);
            activity.mList = model.getLIST();
            activity.freeAdapter = new FreeCouponAdapter(activity, activity.mList);
            activity.freeList.setAdapter(activity.freeAdapter);
            // The first coupon is applied by default, and its packet id becomes the freeId that
            // the sell request later sends.
            activity.freeId = activity.mList.get(0).getPacketId();
            // An empty coupon amount leaves baseFee at its previous value.
            if (!StringUtils.isEmpty(activity.mList.get(0).getCouponMoney()))
                activity.baseFee = Float.parseFloat(activity.mList.get(0).getCouponMoney());
            // Example: priceText 2.5, timeText 4, chargeFee 3 and a coupon of 1 show a fee line of
            // formatMoney(2) and a total of formatMoney(12); a coupon of 5 takes the else branch,
            // showing 减 formatMoney(3) and total formatMoney(10), so the fee never goes negative.
            if (activity.chargeFee > activity.baseFee) {
                activity.freeTxt.setText((new StringBuilder("减")).append(activity.mList.get(0).getCouponMoney()).append("元").toString());
                activity.charge.setText((new StringBuilder("(含交易手续费")).append(ConfimSellActivity.formatMoney(activity.chargeFee - activity.baseFee)).append("元)").toString());
                activity.totalText = ConfimSellActivity.formatMoney(Float.parseFloat(activity.priceText) * Float.parseFloat(activity.timeText) + activity.chargeFee - activity.baseFee);
                activity.totalPrice.setText((new StringBuilder(String.valueOf(activity.totalText))).append("元").toString());
            } else {
                activity.freeTxt.setText((new StringBuilder("减")).append(ConfimSellActivity.formatMoney(activity.chargeFee)).append("元").toString());
                activity.charge.setText("");
                activity.totalText = ConfimSellActivity.formatMoney(Float.parseFloat(activity.priceText) * Float.parseFloat(activity.timeText));
                activity.totalPrice.setText((new StringBuilder(String.valueOf(activity.totalText))).append("元").toString());
            }
        }
    }
}
