/*
 * Copies each edit of the ID number field into VerifyPersonActivity.idNumber, so the activity
 * reads a ready value instead of the view.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps VerifyPersonActivity.idNumber in step with the ID number field, trimmed.
 */
class NumberTextWatcher implements TextWatcher {
    final VerifyPersonActivity activity;

    NumberTextWatcher(VerifyPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Leading and trailing spaces are dropped, so a field holding only spaces stores "".
        activity.idNumber = s.toString().trim();
    }
}
