/*
 * When the full payment password has been entered, submits the buy order through the activity's
 * presenter with mCode, unitPrice, buyTime, the password's MD5 hash and the selected coupon id.
 */
package com.ixlelin.miaoba.ui.activity.main;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.ui.presenter.ConfirmOrderPresenter;
import com.ixlelin.miaoba.utils.Md5Utils;
import com.ixlelin.miaoba.widget.keyboard.PayEditText;

class ConfimBuyPasswordListener
  implements PayEditText.OnInputFinishedListener
{
  final ConfimBuyActivity activity;

  ConfimBuyPasswordListener(ConfimBuyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onInputFinished(String password)
  {
    // If the amount check fails or no user is logged in, no request is sent from here; mPresenter
    // must be a ConfirmOrderPresenter or the cast throws ClassCastException.
    if ((this.activity.checkAmountValid()) && (MyApplication.getInstance().isLoggedIn()))
      ((ConfirmOrderPresenter)this.activity.mPresenter).buy(this.activity.mCode, this.activity.unitPrice, this.activity.buyTime, Md5Utils.MD5(password), this.activity.selectedFreeId);
  }
}
