/*
 * Handles the account balance reply fetched before a purchase is confirmed. onSuccess recomputes
 * the fee from the price and amount fields and compares the withdrawable balance with cost plus
 * fee, which switches the confirm button between paying and recharging. onFailure toasts a network
 * message. onFinish then asks the activity for the trade configuration. Only after a success does
 * it swap the pre-buy panel for the confirm panel and fill its price and amount labels. The
 * responded flag carries the outcome into onFinish, so onFinish must run after onSuccess or
 * onFailure.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.view.View;

import com.ixlelin.miaoba.app.MyApplication;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.MoneyManagerModel;
import com.ixlelin.miaoba.utils.ToastUtils;

import java.math.BigDecimal;

class PreBuyCallback extends HttpCallback {
    final DetailsActivity detailsActivity;
    /**
     * Set to true only by onSuccess. onFinish reads it to decide whether to open the confirm
     * panel.
     */
    private boolean responded;

    PreBuyCallback(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onSuccess(Object response) {
        responded = true;
        updateBuyState((MoneyManagerModel) response);
    }

    @Override
    public void onFailure(int statusCode, String content) {
        responded = false;
        ToastUtils.showShort(detailsActivity, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
        // The panel switch and labels run in onFinish once a response has arrived; they do not
        // depend on the response status.
        detailsActivity.requestTradeConfig();
        if (!responded) {
            return;
        }
        detailsActivity.prebuyLl.setVisibility(View.GONE);
        detailsActivity.confirmLl.setVisibility(View.VISIBLE);
        detailsActivity.preBuyPrice.setText(detailsActivity.priceText + "元/秒");
        detailsActivity.preBuyTime.setText(detailsActivity.time.getText().toString() + "秒");

    }

    public void updateBuyState(MoneyManagerModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The fee rule matches the text watchers: the user's rate, or 0.003 when none is set,
            // with a 0.01 minimum and no fee for a zero rate. Here the price and amount are read
            // from the fields themselves, not from the stored text.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate() != null && !"".equals(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate())) {
                detailsActivity.mRate = Float.parseFloat(MyApplication.getInstance().getLoginModel().getOBJECT().getUserFeeRate());
                if (detailsActivity.mRate > 0) {
                    if (Float.parseFloat(detailsActivity.price.getText().toString()) * Float.parseFloat(detailsActivity.time.getText().toString()) * detailsActivity.mRate <= 0.01f) {
                        detailsActivity.fee = 0.01f;
                    } else {
                        detailsActivity.fee = Float.parseFloat(detailsActivity.price.getText().toString()) * Float.parseFloat(detailsActivity.time.getText().toString()) * detailsActivity.mRate;
                    }
                } else if (detailsActivity.mRate == 0.0f) {
                    detailsActivity.fee = 0.0f;
                    detailsActivity.preBuyShouxufei.setText("");
                    detailsActivity.freeShouxufei.setVisibility(View.GONE);
                }
            } else {
                if (Float.parseFloat(detailsActivity.price.getText().toString()) * Float.parseFloat(detailsActivity.time.getText().toString()) * 0.003f <= 0.01f) {
                    detailsActivity.fee = 0.01f;

                } else {
                    detailsActivity.fee = Float.parseFloat(detailsActivity.price.getText().toString()) * Float.parseFloat(detailsActivity.time.getText().toString()) * 0.003f;

                }
            }
            // Computes the balance left after paying, rounded half up to two places. Example:
            // balance 25, price 2, amount 10 and fee 0.06 leave 4.94, so the button offers
            // payment. A balance of 15 leaves -5.06, so it offers a recharge of 5.06.
            BigDecimal bd = (new BigDecimal(Float.parseFloat(model.getOBJECT().getWithDrawMoney()) - Float.parseFloat(detailsActivity.price.getText().toString()) * Float.parseFloat(detailsActivity.time.getText().toString()) - detailsActivity.fee));
            bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
            float flagMoney = bd.floatValue();
            // A remainder of exactly zero still counts as enough money.
            if (flagMoney >= 0) {
                detailsActivity.needRecharge = 0;
                detailsActivity.needMoney = 0f;
                detailsActivity.buyConfim.setText("确认支付");
                detailsActivity.personMoney.setVisibility(View.GONE);
                detailsActivity.llBuyCheck.setVisibility(View.VISIBLE);
                detailsActivity.tvChengnuo.setVisibility(View.VISIBLE);
                detailsActivity.tvFenxiang.setVisibility(View.VISIBLE);
            } else {
                detailsActivity.needRecharge = 1;
                // needMoney stores the shortfall as a positive amount.
                detailsActivity.needMoney = Math.abs(flagMoney);
                detailsActivity.buyConfim.setText("立即充值");
                detailsActivity.buyConfim.setClickable(true);
                detailsActivity.personMoney.setVisibility(View.VISIBLE);
                detailsActivity.llBuyCheck.setVisibility(View.GONE);
                detailsActivity.tvChengnuo.setVisibility(View.GONE);
                detailsActivity.tvFenxiang.setVisibility(View.GONE);
            }
        }
    }
}
