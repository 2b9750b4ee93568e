/*
 * Applies the coupon the user taps in ConfimSellActivity's free-coupon list. It marks that coupon
 * as the only selected one, closes the list panel and recomputes the fee and total the same way
 * ConfirmSellFreeListCallback does on load.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.utils.StringUtils;

class ConfirmSellItemClickListener implements AdapterView.OnItemClickListener {
    final ConfimSellActivity activity;

    ConfirmSellItemClickListener(ConfimSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped coupon's packet id replaces freeId, which the sell request reads when the
        // password is entered.
        activity.freeId = activity.mList.get(i).getPacketId();
        // Clears every selection flag first so exactly one coupon carries "1" afterwards.
        for (int j = 0; j < activity.mList.size(); j++) {
            (activity.mList.get(j)).setIsSelect("0");
        }
        (activity.mList.get(i)).setIsSelect("1");
        // The adapter must be told about the flag changes, or the list keeps drawing the old
        // selection.
        activity.freeAdapter.notifyDataSetChanged();
        // Shows confirmLl and hides freeLinear, payLl and freeTxtImg.
        activity.confirmLl.setVisibility(View.VISIBLE);
        activity.freeLinear.setVisibility(View.GONE);
        activity.payLl.setVisibility(View.GONE);
        activity.freeTxtImg.setVisibility(View.GONE);
        // If the coupon amount is empty, baseFee keeps the value from the previous coupon.
        if (!StringUtils.isEmpty((activity.mList.get(i)).getCouponMoney()))
            activity.baseFee = Float.parseFloat((activity.mList.get(i)).getCouponMoney());
        // With price 3, time 2 and chargeFee 1.5, a 0.5 coupon gives a fee of formatMoney(1) and a
        // total of formatMoney(7); a 2 coupon is capped, showing 减 formatMoney(1.5) and total
        // formatMoney(6).
        if (activity.chargeFee > activity.baseFee) {
            activity.freeTxt.setText((new StringBuilder("减")).append((activity.mList.get(i)).getCouponMoney()).append("元").toString());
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
