/*
 * Fills the recharge screen's bank card row from the server's bound-card reply. The bank name and
 * icon both come from the bank code, and the account number is shown after the 尾号 prefix.
 */
package com.ixlelin.miaoba.ui.activity.money;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.SinaBindCard;

class SinaBindCardCallback extends HttpCallback<SinaBindCard> {
  private final RechargeActivity activity;

  SinaBindCardCallback(RechargeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(SinaBindCard t) {
    // Any other status, and any network failure, leaves the row unchanged, although loading is
    // still hidden in onFinish.
    if ("0".equals(t.getSTATUS())) {
      activity.tvBankname.setText(activity.getBankName(t.getOBJECT().getBankCode()));
      activity.tvBankcard.setText("尾号" + t.getOBJECT().getBankAccountNo());
      int icon = activity.getBankIcon(t.getOBJECT().getBankCode());
      // 0 is a bank without its own icon, which keeps the placeholder.
      if (icon != 0) {
        activity.ivBank.setBackgroundDrawable(
            activity.getResources().getDrawable(icon));
      }
    }
  }

  @Override public void onFailure(int code, String message) {
  }

  @Override public void onFinish() {
    activity.hideLoading();
  }
}
