/*
 * Applies the user's coupon choice in ConfimBuyActivity: it stores the chosen packet id, marks
 * only the clicked row as selected, closes the coupon list panel, and recomputes the displayed fee
 * and total from the activity's shared serviceCharge, unitPrice and buyTime.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.utils.StringUtils;

class ConfimBuyCouponSelectListener
  implements AdapterView.OnItemClickListener
{
  final ConfimBuyActivity activity;

  ConfimBuyCouponSelectListener(ConfimBuyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.activity.selectedFreeId = this.activity.mList.get(position).getPacketId();
    // Every row is reset to "0" before the clicked one gets "1", so at most one coupon shows as
    // selected after notifyDataSetChanged.
    for (int i = 0; i < this.activity.mList.size(); i++)
      this.activity.mList.get(i).setIsSelect("0");
    this.activity.mList.get(position).setIsSelect("1");
    this.activity.freeAdapter.notifyDataSetChanged();
    this.activity.confirmLl.setVisibility(View.VISIBLE);
    this.activity.freeLinear.setVisibility(View.GONE);
    this.activity.payLl.setVisibility(View.GONE);
    this.activity.freeTxtImg.setVisibility(View.GONE);
    // An empty coupon amount counts as zero.
    if (!StringUtils.isEmpty(this.activity.mList.get(position).getCouponMoney()))
      this.activity.extraFee = Float.parseFloat(this.activity.mList.get(position).getCouponMoney());
    else
      this.activity.extraFee = 0F;
    // When the coupon is smaller than the fee, only part of the fee is waived: with unitPrice 10,
    // buyTime 2, fee 0.06 and coupon 0.05, the total is formatMoney(20.01).
    if (this.activity.serviceCharge > this.activity.extraFee)
    {
      this.activity.freeTxt.setText("减" + this.activity.mList.get(position).getCouponMoney() + "元");
      this.activity.charge.setText("(含交易手续费" + ConfimBuyActivity.formatMoney(this.activity.serviceCharge - this.activity.extraFee) + "元)");
      this.activity.totalAmount = ConfimBuyActivity.formatMoney(Float.parseFloat(this.activity.unitPrice) * Float.parseFloat(this.activity.buyTime) + this.activity.serviceCharge - this.activity.extraFee);
      this.activity.totalPrice.setText(this.activity.totalAmount + "元");
      return;
    }
    // Otherwise the coupon covers the whole fee, so the shown reduction is capped at the fee and
    // the total is price times buyTime alone: a coupon of 0.10 against a fee of 0.06 shows a
    // reduction of 0.06 and a total of 20.
    this.activity.freeTxt.setText("减" + ConfimBuyActivity.formatMoney(this.activity.serviceCharge) + "元");
    this.activity.charge.setText("");
    this.activity.totalAmount = ConfimBuyActivity.formatMoney(Float.parseFloat(this.activity.unitPrice) * Float.parseFloat(this.activity.buyTime));
    this.activity.totalPrice.setText(this.activity.totalAmount + "元");
  }
}
