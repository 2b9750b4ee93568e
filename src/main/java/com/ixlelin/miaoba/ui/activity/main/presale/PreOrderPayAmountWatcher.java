/*
 * Reacts to edits of the seconds-to-buy field on PreOrderPayActivity. It stores the trimmed text
 * in timeCount. When the count lies within minSell..maxSell, it shows the order total and, once
 * displayText holds a balance, recomputes payState, balanceAmount and the pay button state. Counts
 * outside the range only raise a toast, and only afterTextChanged does any work.
 */
package com.ixlelin.miaoba.ui.activity.main.presale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.miaoba.utils.StringUtils;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.math.BigDecimal;

class PreOrderPayAmountWatcher implements TextWatcher {
  final PreOrderPayActivity activity;

  PreOrderPayAmountWatcher(PreOrderPayActivity activity) {
    this.activity=activity;
  }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field is skipped, so timeCount keeps whatever value it held before.
        if (s.length() > 0) {
            activity.timeCount = s.toString().trim();
            // Both bounds are inclusive and the text is parsed as an int on each check. With
            // minSell 10 and maxSell 100, entering 10 or 100 updates the total, while 5 shows the
            // minimum toast.
            if (!StringUtils.isEmpty(activity.timeCount) && Integer.parseInt(activity.timeCount) >= activity.minSell && Integer.parseInt(activity.timeCount) <= activity.maxSell) {
                activity.total.setText(PreOrderPayActivity.formatMoney(Float.parseFloat(activity.timeCount) * Float.parseFloat(activity.totalPrice)) + "元");
                // displayText is filled by PreOrderPayBalanceCallback. Until that response arrives
                // it is empty, and the payment state is left as it was.
                if (!StringUtils.isEmpty(activity.displayText)) {
                    // Balance minus price times count, rounded half-up to two places. A balance of
                    // 50, a price of 2.5 and a count of 30 give 50 - 75 = -25, so payState becomes
                    // 1 and balanceAmount 25.
                    float balance = new BigDecimal(Float.parseFloat(activity.displayText) - Float.parseFloat(activity.totalPrice) * Float.parseFloat(activity.timeCount)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    //计算余额
                    if (balance >= 0.0) {
                        activity.payState = 0;
                        activity.balanceAmount = 0;
                        activity.buyConfim.setText("立即支付");
                        activity.noEnought.setVisibility(View.INVISIBLE);
                    } else {
                        activity.payState = 1;
                        activity.balanceAmount = Math.abs(balance);
                        activity.buyConfim.setText("立即充值");
                        activity.noEnought.setVisibility(View.VISIBLE);
                    }

                }
            } else if (!StringUtils.isEmpty(activity.timeCount) && Integer.parseInt(activity.timeCount) < activity.minSell) {
                ToastUtils.showShort(activity, "购买秒数不能小于" + activity.minSell + "秒");
            } else if (!StringUtils.isEmpty(activity.timeCount) && Integer.parseInt(activity.timeCount) > activity.maxSell) {
                ToastUtils.showShort(activity, "最多购买" + activity.maxSell + "秒");
            }
        }
    }
}
