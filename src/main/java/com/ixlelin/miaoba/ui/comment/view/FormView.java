/*
 * Exposes a phone input, a code input and a submit button.
 */
package com.ixlelin.miaoba.ui.comment.view;

import android.widget.Button;
import android.widget.EditText;

public interface FormView {
    EditText getPhoneInput();

    EditText getCodeInput();

    Button getSubmitButton();
}
