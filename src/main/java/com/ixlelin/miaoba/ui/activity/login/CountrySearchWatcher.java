/*
 * Watches the search field and, after every edit, runs CountryActivity.search on the trimmed text;
 * the other two hooks do nothing.
 */
package com.ixlelin.miaoba.ui.activity.login;

import android.text.Editable;
import android.text.TextWatcher;

class CountrySearchWatcher implements TextWatcher {
    final CountryActivity activity;

    CountrySearchWatcher(CountryActivity activity) {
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
        // Trimming means leading or trailing spaces never affect matching or search mode.
        activity.search(s.toString().trim());
    }
}
