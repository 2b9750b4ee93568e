/*
 * Click handler set on the confirm button when the balance covers the order. It first requires the
 * logged-in user's pay-password status to be "1", then the activity's own input check. It packs
 * the booking fields into an Intent that opens the order-confirmation screen. Without a pay
 * password, or with no login model, it toasts "please set a pay password first" and opens the
 * password-setup screen instead.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.miaoba.ui.activity.password.SetPayPasswordActivity;
import com.ixlelin.miaoba.utils.ToastUtils;

class ConfirmOrderClickListener implements View.OnClickListener {
  final BalanceCheckCallback callback;
  
  ConfirmOrderClickListener(BalanceCheckCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void onClick(View view) {
    Intent intent = new Intent();
    // a pay password is required before an order can be confirmed
    if (MyApplication.getInstance().getLoginModel() != null && "1".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserPayStats())) {
      // When checkOrderInput returns false, no screen is started.
      if (this.callback.activity.checkOrderInput()) {
        // With haveFlag "1", orderWorth is price times bookingTime; for example, price "12.5" and
        // bookingTime 4 give "50.0". With "2", the money text is sent as is, and any other value
        // sends no orderWorth.
        if ("1".equals(this.callback.activity.haveFlag)) {
          intent.putExtra("orderTime", String.valueOf(this.callback.activity.bookingTime));
          // Float.parseFloat throws NumberFormatException if price is not numeric.
          intent.putExtra("orderWorth", String.valueOf(Float.parseFloat(this.callback.activity.price) * this.callback.activity.bookingTime));
        } else if ("2".equals(this.callback.activity.haveFlag)) {
          intent.putExtra("orderWorth", this.callback.activity.money);
        }  
        intent.putExtra("orderDate", this.callback.activity.writeDate.getText().toString());
        // getText on these views returns a CharSequence, so these extras go in as CharSequence,
        // not String, and the receiver must read them that way.
        intent.putExtra("orderType", this.callback.activity.tvWriteType.getText());
        intent.putExtra("orderCode", this.callback.activity.goodsCode);
        intent.putExtra("typeId", this.callback.activity.typeId);
        intent.putExtra("reservationId", this.callback.activity.reservationId);
        intent.putExtra("isHave", this.callback.activity.haveFlag);
        intent.putExtra("orderContactName", this.callback.activity.writeContactName.getText());
        intent.putExtra("orderContactPhone", this.callback.activity.writeContactPhone.getText());
        intent.putExtra("orderContactNote", this.callback.activity.writeContactNote.getText());
        intent.putExtra("orderContactAdress", this.callback.activity.writeContactAdress.getText());
        intent.setClass(this.callback.activity, ConfimOrderActivity.class);
        this.callback.activity.startActivity(intent);
      }
    } else {
      ToastUtils.showShort(this.callback.activity, "请先设置支付密码");
      intent.setClass(this.callback.activity, SetPayPasswordActivity.class);
      this.callback.activity.startActivity(intent);
    } 
  }
}
