/*
 * Applies the fee-free coupon list to the purchase confirmation. When coupons exist and the fee
 * rate is positive, it binds the list to an adapter, preselects the first coupon and subtracts its
 * value from the fee shown. It reads the fee, timeText and priceText left by the text watchers, so
 * those must already describe the current order. In every other case the activity's showNoCoupon
 * handles the display.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.adapter.FreeCouponAdapter;
import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.utils.StringUtils;

class FreeCouponCallback extends HttpCallback {
    final DetailsActivity detailsActivity;

    FreeCouponCallback(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onSuccess(Object response) {
        updateFreeCoupon((FreeListModel) response);
    }

    @Override
    public void onFailure(int statusCode, String content) {
    }

    @Override
    public void onFinish() {

    }

    public void updateFreeCoupon(FreeListModel model) {
        // The coupon row appears only when the list is non-empty and the fee rate is positive;
        // otherwise no coupon applies, so the last used one is not sent again.
        if (model.getLIST().size() > 0 && detailsActivity.mRate > 0) {
            detailsActivity.freeShouxufei.setVisibility(View.VISIBLE);
            detailsActivity.freeList2 = model.getLIST();
            detailsActivity.freeCouponAdapter = new FreeCouponAdapter(detailsActivity, detailsActivity.freeList2);
            detailsActivity.freeList.setAdapter(detailsActivity.freeCouponAdapter);
            // The first coupon is preselected, and the non-empty check above keeps get(0) in
            // range.
            detailsActivity.selectedFreeId = detailsActivity.freeList2.get(0).getPacketId();
            // An empty couponMoney counts as zero.
            if (!StringUtils.isEmpty(detailsActivity.freeList2.get(0).getCouponMoney())) {
                detailsActivity.flagX = Float.parseFloat(detailsActivity.freeList2.get(0).getCouponMoney());
            } else {
                detailsActivity.flagX = 0;
            }
            // A coupon worth less than the fee only lowers it. Example: price 2 and amount 10 give
            // a fee of 0.06; a coupon of 0.05 leaves a total of 20.01, with 0.01 shown as the fee.
            if (detailsActivity.fee > detailsActivity.flagX) {
                detailsActivity.freeTxt.setText("减" + detailsActivity.freeList2.get(0).getCouponMoney() + "元");
                detailsActivity.totalAmount = Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText) + detailsActivity.fee - detailsActivity.flagX;
                detailsActivity.preBuyJinge.setText(DetailsActivity.formatMoney(detailsActivity.totalAmount) + "元");
                detailsActivity.preBuyShouxufei.setText("(含交易手续费" + DetailsActivity.formatMoney(detailsActivity.fee - detailsActivity.flagX) + "元)");
            } else {
                // A coupon at least as large as the fee covers it fully. The discount shown is the
                // fee itself and the total is price times amount. Example: fee 0.06 and coupon 1
                // show "减0.06元" and a total of 20.
                detailsActivity.freeTxt.setText("减" + DetailsActivity.formatMoney(detailsActivity.fee) + "元");
                detailsActivity.totalAmount = Float.parseFloat(detailsActivity.timeText) * Float.parseFloat(detailsActivity.priceText);
                detailsActivity.preBuyJinge.setText(DetailsActivity.formatMoney(detailsActivity.totalAmount) + "元");
                detailsActivity.preBuyShouxufei.setText("");
            }
        } else {
            // Reached both for an empty list and for a fee rate of zero or below.
            detailsActivity.showNoCoupon();
        }
    }
}
