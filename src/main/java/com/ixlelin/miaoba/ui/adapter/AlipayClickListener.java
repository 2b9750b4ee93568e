/*
 * Click handler bound to one row of BankCardAdapter. It keeps the adapter and the row position,
 * and on a tap reads that account from the adapter's list to fill the edit screen's extras.
 */
package com.ixlelin.miaoba.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.miaoba.ui.activity.money.AddAliacountActivity;

/**
 * Opens AddAliacountActivity to edit the Alipay account at the captured position.
 */
class AlipayClickListener implements View.OnClickListener {
    final BankCardAdapter adapter;
    final int position;

    AlipayClickListener(BankCardAdapter bankCardAdapter, int pos) {
        adapter = bankCardAdapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("bankId", adapter.bankCards.get(position).getBankId());
        intent.putExtra("bankCard", adapter.bankCards.get(position).getBankCard());
        // The extra named bankName carries the account owner.
        intent.putExtra("bankName", adapter.bankCards.get(position).getBankOwner());
        intent.setClass(adapter.context, AddAliacountActivity.class);
        adapter.context.startActivity(intent);
    }
}
