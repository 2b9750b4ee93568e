/*
 * Handles the account-balance response for a purchase: it works out the activity's serviceCharge
 * from the user's fee rate, then compares the withdrawable balance with price times buyTime plus
 * fee. The result sets needRecharge, balance and the confirm button's label, which later steps on
 * the activity read.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;

import java.math.BigDecimal;

class ConfimBuyFeeCallback extends HttpCallback
{
  final ConfimBuyActivity activity;

  ConfimBuyFeeCallback(ConfimBuyActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Only a STATUS of "0" is acted on; any other status leaves all fields and views unchanged.
   * Float.parseFloat throws NumberFormatException if unitPrice, buyTime, the rate or the balance
   * is not numeric.
   */
  public void applyBalanceCheck(MoneyManagerModel model)
  {
    if ("0".equals(model.getSTATUS()))
    {
      // Without a user fee rate the fee is 0.3%, with a minimum of 0.01
      if ((MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null) && (!"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())))
      {
        this.activity.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
        if (this.activity.mRate > 0.0F)
        {
          // Fees at or below 0.01 are raised to 0.01, so a positive rate never gives a zero fee; a
          // negative rate leaves serviceCharge at its previous value.
          if (Float.parseFloat(this.activity.unitPrice) * Float.parseFloat(this.activity.buyTime) * this.activity.mRate <= 0.01F)
            this.activity.serviceCharge = 0.01F;
          else
            this.activity.serviceCharge = (Float.parseFloat(this.activity.unitPrice) * Float.parseFloat(this.activity.buyTime) * this.activity.mRate);
        }
        else if (this.activity.mRate == 0.0F)
          this.activity.serviceCharge = 0.0F;
      }
      else if (Float.parseFloat(this.activity.unitPrice) * Float.parseFloat(this.activity.buyTime) * 0.003F <= 0.01F)
        this.activity.serviceCharge = 0.01F;
      else
        this.activity.serviceCharge = (Float.parseFloat(this.activity.unitPrice) * Float.parseFloat(this.activity.buyTime) * 0.003F);
      // The shortfall is rounded to 2 decimals with mode 4 (ROUND_HALF_UP): a balance of 20.05
      // against price 10, buyTime 2 and fee 0.06 gives -0.01.
      float remaining = new BigDecimal(Float.parseFloat(model.getOBJECT().getWithDrawMoney()) - Float.parseFloat(this.activity.unitPrice) * Float.parseFloat(this.activity.buyTime) - this.activity.serviceCharge).setScale(2, 4).floatValue();
      // A zero or positive remainder means the balance covers the order, so no recharge is needed
      // and the pay button stays in pay mode.
      if (remaining >= 0.0F)
      {
        this.activity.needRecharge = 0;
        this.activity.balance = 0.0F;
        this.activity.buyConfim.setText("确认支付");
        this.activity.personMoney.setVisibility(View.GONE);
        return;
      }
      // A negative remainder is stored as a positive amount to top up: -0.01 becomes balance 0.01,
      // and the button switches to the recharge label.
      this.activity.needRecharge = 1;
      this.activity.balance = Math.abs(remaining);
      this.activity.buyConfim.setText("立即充值");
      this.activity.personMoney.setVisibility(View.VISIBLE);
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
    applyBalanceCheck((MoneyManagerModel)response);
  }
}
