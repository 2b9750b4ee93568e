/*
 * Opens AddBankActivity for one bank card row when it is clicked, copying the card's id, number,
 * owner and type from the adapter's list into the intent extras.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.money.AddBankActivity;
import com.ixlelin.miaoba.ui.model.BankCardModel;

class BankCardClickListener implements View.OnClickListener {
    final BankCardAdapter adapter;
    final int position;

    BankCardClickListener(BankCardAdapter bankCardAdapter, int pos) {
        adapter = bankCardAdapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The row is looked up by index at click time, so the entry at position must still exist
        // when the user taps; note that the owner value travels under the key bankName.
        intent.putExtra("bankId", adapter.bankCards.get(position).getBankId());
        intent.putExtra("bankCard", adapter.bankCards.get(position).getBankCard());
        intent.putExtra("bankName", adapter.bankCards.get(position).getBankOwner());
        intent.putExtra("bankType", adapter.bankCards.get(position).getBankCardType());
        intent.setClass(adapter.context, AddBankActivity.class);
        adapter.context.startActivity(intent);
    }
}
