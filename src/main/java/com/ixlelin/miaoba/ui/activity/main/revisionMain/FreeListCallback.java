/*
 * Applies a fetched coupon list to PreBuyConfirmActivity. When the list is non-empty and mRate is
 * positive, it shows the coupon row, binds the list to a new adapter and preselects the first
 * coupon. It then recomputes the total from time, price, serviceFee and that coupon. It relies on
 * mRate and serviceFee already being set by the fee calculation, and it does nothing on failure or
 * finish.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.adapter.FreeCouponAdapter;
import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.utils.StringUtils;

class FreeListCallback extends HttpCallback {
    final PreBuyConfirmActivity activity;

    FreeListCallback(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        applyFreeList((FreeListModel) object);
    }

    public void applyFreeList(FreeListModel model) {
        // An empty list leaves the coupon row, totals and selectedPacketId untouched.
        if (model.getLIST().size() > 0) {
            // With mRate at 0 or below, no coupons are shown or applied.
            if (activity.mRate > 0) {
                activity.freeShouxufei.setVisibility(View.VISIBLE);
                activity.mList = model.getLIST();
                activity.freeCouponAdapter = new FreeCouponAdapter(activity, activity.mList);
                activity.freeList.setAdapter(activity.freeCouponAdapter);
                // The first coupon's packet id is what PayPasswordFinishedListener sends with the
                // buy request unless the user picks another.
                activity.selectedPacketId = activity.mList.get(0).getPacketId();
                if (!StringUtils.isEmpty(activity.mList.get(0).getCouponMoney())) {
                    activity.couponMoney = Float.parseFloat(activity.mList.get(0).getCouponMoney());
                } else {
                    activity.couponMoney = 0F;
                }
                // A coupon below the fee is subtracted from it. One equal to or above the fee
                // cancels the fee, and the label then shows the fee, not the coupon's face value.
                if (activity.serviceFee > activity.couponMoney) {
                    activity.freeTxt.setText("减" + activity.mList.get(0).getCouponMoney() + "元");
                    // Example: time 10, price 2, fee 0.06, coupon 0.05 → total 20 + 0.06 − 0.05 =
                    // 20.01, and the fee note shows 0.01.
                    activity.totalAmount = Float.parseFloat(activity.timeText) * Float.parseFloat(activity.price) + activity.serviceFee - activity.couponMoney;
                    activity.preBuyJinge.setText(PreBuyConfirmActivity.formatMoney(activity.totalAmount) + "元");
                    activity.preBuyShouxufei.setText("(含交易手续费" + PreBuyConfirmActivity.formatMoney(activity.serviceFee - activity.couponMoney) + "元)");
                } else {
                    activity.freeTxt.setText("减" + PreBuyConfirmActivity.formatMoney(activity.serviceFee) + "元");
                    // Example: fee 0.06 and coupon 0.10 → the label shows 0.06, and the total is
                    // just 10 × 2 = 20 with no fee note.
                    activity.totalAmount = Float.parseFloat(activity.timeText) * Float.parseFloat(activity.price);
                    activity.preBuyJinge.setText(PreBuyConfirmActivity.formatMoney(activity.totalAmount) + "元");
                    activity.preBuyShouxufei.setText("");
                }
            }
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {

    }

    @Override
    public void onFinish() {

    }
}
