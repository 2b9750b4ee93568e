/*
 * Exposes a confirm button, a title text view, and amount and remark input fields.
 */
package com.ixlelin.miaoba.ui.comment.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public interface TradeView {

    Button getConfirmButton();

    TextView getTitleText();

    EditText getAmountInput();

    EditText getRemarkInput();
}
