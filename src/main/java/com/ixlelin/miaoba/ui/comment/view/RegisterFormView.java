/*
 * Exposes a form's phone, code, new, repeat and password inputs. It also exposes a label view, a
 * hint view, a submit button and a LinearLayout form container.
 */
package com.ixlelin.miaoba.ui.comment.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface RegisterFormView {
    EditText getPhoneInput();

    EditText getCodeInput();

    EditText getNewInput();

    EditText getRepeatInput();

    EditText getPasswordInput();


    TextView getLabelView();

    TextView getHintView();

    Button getSubmitButton();

    LinearLayout getFormContainer();
}
