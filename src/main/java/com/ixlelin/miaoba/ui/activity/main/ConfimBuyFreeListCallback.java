/*
 * Fills the coupon list from the server response and pre-selects its first coupon, computing the
 * reduced fee and total with the same arithmetic ConfimBuyCouponSelectListener uses when the user
 * picks a different row. It reads mRate and serviceCharge as they stand on the activity when the
 * response arrives, so these values must already be set for the totals to be right.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.adapter.FreeCouponAdapter;
import com.ixlelin.miaoba.ui.model.FreeListModel;
import com.ixlelin.miaoba.utils.StringUtils;

class ConfimBuyFreeListCallback extends HttpCallback
{
  final ConfimBuyActivity activity;

  ConfimBuyFreeListCallback(ConfimBuyActivity activity)
  {
    this.activity = activity;
  }

  public void bindFreeList(FreeListModel model)
  {
    // The coupon section is shown only when at least one coupon exists and the stored rate is
    // positive; with a zero rate there is no fee to reduce, and nothing here changes.
    if ((model.getLIST().size() > 0) && (this.activity.mRate > 0.0F))
    {
      this.activity.freeShouxufei.setVisibility(View.VISIBLE);
      this.activity.freeLine.setVisibility(View.VISIBLE);
      this.activity.mList = model.getLIST();
      this.activity.freeAdapter = new FreeCouponAdapter(this.activity, this.activity.mList);
      this.activity.freeList.setAdapter(this.activity.freeAdapter);
      // The first coupon's id is taken as the default choice, so a purchase sent without opening
      // the list uses it; its isSelect flag is left as the server sent it.
      this.activity.selectedFreeId = this.activity.mList.get(0).getPacketId();
      if (!StringUtils.isEmpty(this.activity.mList.get(0).getCouponMoney()))
        this.activity.extraFee = Float.parseFloat(this.activity.mList.get(0).getCouponMoney());
      else
        this.activity.extraFee = 0F;
      // Same split as on selection: fee 0.06 with coupon 0.05 leaves 0.01 charged, while a coupon
      // of 0.06 or more waives the whole fee.
      if (this.activity.serviceCharge > this.activity.extraFee)
      {
        this.activity.freeTxt.setText("减" + this.activity.mList.get(0).getCouponMoney() + "元");
        this.activity.charge.setText("(含交易手续费" + ConfimBuyActivity.formatMoney(this.activity.serviceCharge - this.activity.extraFee) + "元)");
        this.activity.totalAmount = ConfimBuyActivity.formatMoney(Float.parseFloat(this.activity.unitPrice) * Float.parseFloat(this.activity.buyTime) + this.activity.serviceCharge - this.activity.extraFee);
        this.activity.totalPrice.setText(this.activity.totalAmount + "元");
      }
      else
      {
        this.activity.freeTxt.setText("减" + ConfimBuyActivity.formatMoney(this.activity.serviceCharge) + "元");
        this.activity.charge.setText("");
        this.activity.totalAmount = ConfimBuyActivity.formatMoney(Float.parseFloat(this.activity.unitPrice) * Float.parseFloat(this.activity.buyTime));
        this.activity.totalPrice.setText(this.activity.totalAmount + "元");
      }
    }
  }

  @Override
  public void onFailure(int code, String msg)
  {
  }

  @Override
  public void onFinish()
  {
  }

  @Override
  public void onSuccess(Object response)
  {
    bindFreeList((FreeListModel)response);
  }
}
