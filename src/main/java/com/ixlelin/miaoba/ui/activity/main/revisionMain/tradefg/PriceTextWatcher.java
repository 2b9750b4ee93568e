/*
 * Filters the buy price field as it is typed and feeds the result into BuyFragment. onTextChanged
 * rewrites bad text, and each setText fires this watcher again with the corrected value.
 * afterTextChanged copies the trimmed text to priceText, refreshes the total through
 * TimeTextWatcher.showTotal and asks the server for the buyable count.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the price to two decimals ("." becomes "0.", a leading zero only before "."), stores
 * priceText, shows the total, and asks again how many can be bought at a positive price.
 */
class PriceTextWatcher implements TextWatcher {
    final BuyFragment fragment;

    PriceTextWatcher(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // Cuts to two decimals. For "12.345" the dot is at index 2 and 6 - 1 - 2 = 3 digits follow
        // it, so the text becomes "12.34".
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
        // For example, "05" is reset to "0", while "0.5" passes.
        if (text.startsWith("0") && text.trim().length() > 1 && text.charAt(1) != '.') {
            fragment.price.setText("0");
            fragment.price.setSelection(1);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.priceText = s.toString().trim();
        TimeTextWatcher.showTotal(fragment);
        // The old count is cleared first so it never sits beside a new price. TradeDetailCallback
        // fills it in when the request answers.
        fragment.tvNum.setText("- -");
        if (!"".equals(fragment.priceText) && Float.parseFloat(fragment.priceText) > 0) {
            fragment.requestTradeDetail(fragment.priceText);
        }
    }
}
