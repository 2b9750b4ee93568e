/*
 * Opens AddAcountActivity when tapped; WithDrawMoneyCallback attaches it to the withdraw-way row
 * when accountState is "0".
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.content.Intent;
import android.view.View;

class OpenAddAccountClickListener implements View.OnClickListener {
    final WithDrawMoneyCallback parent;

    OpenAddAccountClickListener(WithDrawMoneyCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The WithDrawActivity is reached through two parent links: first WithDrawMoneyCallback,
        // then WithDrawBankCardCallback.
        intent.setClass(parent.parent.activity.mActivity, AddAcountActivity.class);
        parent.parent.activity.startActivity(intent);
    }
}
