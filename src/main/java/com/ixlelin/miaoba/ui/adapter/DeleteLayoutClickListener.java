/*
 * Built per row with the adapter and the row position. A click sends that account's bankId through
 * the adapter's addSubscription, and DeleteBankCardCallback acts on the reply.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.view.View;

import com.ixlelin.miaoba.net.ApiClients;

/**
 * Deletes the account at the captured position (deleteUserBankCard.do).
 */
class DeleteLayoutClickListener implements View.OnClickListener {
    final BankCardAdapter adapter;
    final int position;

    DeleteLayoutClickListener(BankCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.addSubscription(ApiClients.mainApi.deleteUserBankCard(adapter.bankCards.get(position).getBankId()), new DeleteBankCardCallback(this));
    }
}
