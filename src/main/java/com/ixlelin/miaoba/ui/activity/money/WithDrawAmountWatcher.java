/*
 * Cleans up the withdrawal amount as it is typed and then updates WithDrawActivity. onTextChanged
 * rewrites malformed input in place. afterTextChanged stores the text in inputMoney, shows the
 * fee, and enables the withdraw button only for a nonempty amount within availableMoney.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixlelin.miaoba.R;

class WithDrawAmountWatcher implements TextWatcher {
    final WithDrawActivity activity;
    final EditText editText;

    WithDrawAmountWatcher(WithDrawActivity withDrawActivity, EditText amountEditText) {
        this.activity = withDrawActivity;
        this.editText = amountEditText;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Keep at most two decimal places
        if (text.toString().contains(".") && text.length() - 1 - text.toString().indexOf(".") > 2) {
            // Cuts the text two characters after the dot, so 12.345 becomes 12.34, and moves the
            // cursor to the end. setText here runs this watcher again on the shortened text.
            text = text.toString().subSequence(0, text.toString().indexOf(".") + 3);
            this.editText.setText(text);
            this.editText.setSelection(text.length());
        }

        // A lone dot becomes 0. with the cursor after the dot.
        if (text.toString().trim().substring(0).equals(".")) {
            text = "0" + text;
            this.editText.setText(text);
            this.editText.setSelection(2);
        }

        // A leading zero must be followed by a dot; otherwise only the zero is kept, so 05 becomes
        // 0.
        if (text.toString().startsWith("0") && text.toString().trim().length() > 1 && !text.toString().substring(1, 2).equals(".")) {
            this.editText.setText(text.subSequence(0, 1));
            this.editText.setSelection(1);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.inputMoney = editable.toString();
        if (this.activity.inputMoney != null && !this.activity.inputMoney.equals("")) {
            // 1% fee on the part above the fee-free quota
            if (this.activity.freeQuota != null && !"".equals(this.activity.freeQuota)) {
                // Example: 150 with a quota of 100 gives a fee of (150 - 100) * 0.01 = 0.5 before
                // formatMoney. An amount below the quota shows 0.00.
                if (Float.parseFloat(this.activity.inputMoney) >= Float.parseFloat(this.activity.freeQuota)) {
                    this.activity.otherMonery.setText("手续费:" + WithDrawActivity.formatMoney((Float.parseFloat(this.activity.inputMoney) - Float.parseFloat(this.activity.freeQuota)) * 0.01F) + "元");
                } else {
                    this.activity.otherMonery.setText("手续费:0.00元");
                }
            } else {
                // Without a quota the whole amount is charged: 150 gives 1.5 before formatting.
                this.activity.otherMonery.setText("手续费:" + WithDrawActivity.formatMoney(Float.parseFloat(this.activity.inputMoney) * 0.01F) + "元");
            }

            // An amount above availableMoney turns the hint red and disables the button; an amount
            // equal to it is still allowed.
            if (Float.parseFloat(this.activity.inputMoney) > Float.parseFloat(this.activity.availableMoney)) {
                this.activity.canWithdrawMoney.setText("超出可提现金额");
                this.activity.canWithdrawMoney.setTextColor(this.activity.getResources().getColor(R.color.red_text));
                this.activity.withdrawcashButton.setEnabled(false);
            } else {
                this.activity.canWithdrawMoney.setText("可提现金额" + this.activity.availableMoney + "元");
                this.activity.canWithdrawMoney.setTextColor(this.activity.getResources().getColor(R.color.base_text));
                this.activity.withdrawcashButton.setEnabled(true);
            }
        } else {
            // Empty input resets the fee text and disables the button.
            this.activity.otherMonery.setText("手续费:0.00元");
            this.activity.withdrawcashButton.setEnabled(false);
        }

    }
}
