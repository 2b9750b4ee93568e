/*
 * Runnable that makes the search field focusable, including in touch mode, then toggles the soft
 * keyboard through InputMethodManager. Toggling shows the keyboard when it is hidden and hides it
 * when it is shown.
 */
package com.ixlelin.miaoba.ui.young.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {

    final YoungSerachActivity activity;

    ShowKeyboardTask(YoungSerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.serachEd.setFocusable(true);
        activity.serachEd.setFocusableInTouchMode(true);
        ((InputMethodManager) activity.serachEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
