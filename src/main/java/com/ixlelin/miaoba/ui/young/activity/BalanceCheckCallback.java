/*
 * Handles the balance response for the order-writing screen. On a STATUS of "0" it compares the
 * withdrawable balance with the activity's money. It then sets the confirm button to open either
 * the order-confirmation flow or the insufficient-balance dialog, and stores any shortfall in the
 * activity's discount field for the recharge screen.
 */
package com.ixlelin.miaoba.ui.young.activity;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;

import java.math.BigDecimal;

class BalanceCheckCallback extends HttpCallback {
  final YoungWriteOrderActivity activity;
  
  BalanceCheckCallback(YoungWriteOrderActivity activity) {
    this.activity = activity;
  }
  
  public void checkWithdrawBalance(MoneyManagerModel mMoneyManagerModel) {
    // Any other STATUS changes nothing, so the confirm button keeps whatever listener it had
    // before. A blank or non-numeric amount makes the BigDecimal constructor throw
    // NumberFormatException.
    if ("0".equals(mMoneyManagerModel.getSTATUS())) {
      // withdrawable balance left after paying the order amount, rounded half-up to 2 decimals
      float difference = new BigDecimal(mMoneyManagerModel.getOBJECT().getWithDrawMoney().trim())
        .subtract(new BigDecimal(this.activity.money.trim())).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
      // For example, withdrawable "100.00" and money "120.5" give -20.50, so discount becomes 20.5
      // and the button opens the dialog. An exact match gives 0 and counts as enough.
      if (difference >= 0.0F) {
        this.activity.discount = 0.0F;
        this.activity.writeBookingCofirm.setOnClickListener(new ConfirmOrderClickListener(this));
      } else {
        this.activity.discount = Math.abs(difference);
        this.activity.writeBookingCofirm.setOnClickListener(new InsufficientBalanceClickListener(this));
      } 
    } 
  }
  
  @Override
  public void onFailure(int errorNo, String strMsg) {}
  
  @Override
  public void onFinish() {}
  
  @Override
  public void onSuccess(Object t) {
    checkWithdrawBalance((MoneyManagerModel)t);
  }
}
