package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.ui.model.BankCardModel;

/**
 * Makes the card at the captured position the default one by its bankId. The request goes through the adapter's
 * addSubscription, and BankCardCallback receives this listener.
 */
class BankCardDeleteListener implements View.OnClickListener {
    final BankCardAdapter adapter;
    final int position;

    BankCardDeleteListener(BankCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.addSubscription(ApiClients.mainApi.updateBankIsDefault(this.adapter.bankCards.get(this.position).getBankId()), new BankCardCallback(this));
    }
}
