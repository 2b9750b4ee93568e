/*
 * Tracks the feedback text in FeedUsActivity and makes the send control active only while there is
 * text.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.utils.StringUtils;

class FeedTextWatcher implements TextWatcher {
    final FeedUsActivity activity;

    FeedTextWatcher(FeedUsActivity activity) {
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
        // The stored text is refreshed after each edit, so feedContent matches the box once this
        // returns.
        activity.feedContent = s.toString();
        // Empty text greys the send label and makes its container unclickable; any text turns the
        // label blue and the container clickable.
        if (StringUtils.isEmpty(activity.feedContent)) {
            activity.send.setTextColor(activity.getResources().getColor(R.color.base_text));
            activity.containerMore.setClickable(false);
        } else {
            activity.send.setTextColor(activity.getResources().getColor(R.color.blue));
            activity.containerMore.setClickable(true);
        }
    }
};
