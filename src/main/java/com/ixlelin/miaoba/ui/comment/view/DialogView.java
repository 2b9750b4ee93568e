/*
 * Exposes a dialog's confirm and cancel buttons and its text input field.
 */
package com.ixlelin.miaoba.ui.comment.view;

import android.widget.Button;
import android.widget.EditText;

public interface DialogView {

    Button getConfirmButton();

    Button getCancelButton();

    EditText getInputField();
}
