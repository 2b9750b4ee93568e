/*
 * Shows BankCardActivity's loading indicator, then asks the activity to load the bank cards again,
 * so the reload starts visibly.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.view.View;

class BankCardRefreshClickListener implements View.OnClickListener {
    final BankCardActivity activity;

    BankCardRefreshClickListener(BankCardActivity bankCardActivity) {
        this.activity = bankCardActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showLoading();
        this.activity.loadBankCards();
    }
}
