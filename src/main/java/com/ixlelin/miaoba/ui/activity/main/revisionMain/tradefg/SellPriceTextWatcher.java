/*
 * Filters the sell price field with the same rules as the buy side. Unlike the buy side, it asks
 * no server for a count. A change of price only re-runs the net-amount calculation against the
 * quantity already typed.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the sell price to two decimals ("." becomes "0.", a leading zero only before "."), stores
 * priceText and lets TotalPriceWatcher recompute the net amount from the quantity field.
 */
class SellPriceTextWatcher implements TextWatcher {
    final SellFragment fragment;

    SellPriceTextWatcher(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (text.contains(".") && text.length() - 1 - text.indexOf(".") > 2) {
            fragment.price.setText(text.substring(0, text.indexOf(".") + 3));
            fragment.price.setSelection(fragment.price.getText().length());
            return;
        }
        if (".".equals(text.trim())) {
            fragment.price.setText("0.");
            fragment.price.setSelection(2);
            return;
        }
        // A leading zero may only be followed by a dot, so "07" becomes "0" and "0.7" is kept.
        if (text.startsWith("0") && text.trim().length() > 1 && text.charAt(1) != '.') {
            fragment.price.setText("0");
            fragment.price.setSelection(1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.priceText = s.toString().trim();
        // A fresh TotalPriceWatcher is run on the current quantity text, so the net amount follows
        // the new price even though the quantity field did not change.
        new TotalPriceWatcher(fragment).afterTextChanged(fragment.time.getText());
    }
}
