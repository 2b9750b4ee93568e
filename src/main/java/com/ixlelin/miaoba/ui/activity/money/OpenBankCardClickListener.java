/*
 * Opens BankCardActivity from the withdraw flow. The activity is reached through the callback's
 * parent, and that activity supplies both the Context for the Intent and the caller of
 * startActivity.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.view.View;

class OpenBankCardClickListener implements View.OnClickListener {
    final WithDrawMoneyCallback holder;

    OpenBankCardClickListener(WithDrawMoneyCallback callback) {
        this.holder = callback;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.holder.parent.activity.mActivity, BankCardActivity.class);
        this.holder.parent.activity.startActivity(intent);
    }
}
