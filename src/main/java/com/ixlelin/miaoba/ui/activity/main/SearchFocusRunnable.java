/*
 * Makes the search field focusable, including in touch mode, then toggles the soft keyboard
 * through the InputMethodManager taken from the field's context.
 */
package com.ixlelin.miaoba.ui.activity.main;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class SearchFocusRunnable implements Runnable {
    final SerachActivity activity;

    SearchFocusRunnable(SerachActivity serachActivity) {
        this.activity = serachActivity;
    }

    @Override
    public void run() {
        activity.serachEd.setFocusable(true);
        activity.serachEd.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) activity.serachEd.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // This is a toggle, so a keyboard that is already showing is hidden rather than kept.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
