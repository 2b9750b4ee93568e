/*
 * An EditText that holds up to six masked digits and is fed by the app's keypad instead of the
 * system keyboard. Callers push keys through add and remove. Every text change runs the watcher,
 * which passes the full password to OnInputFinishedListener whenever the length becomes exactly
 * six.
 */
package com.ixlelin.miaoba.widget.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/**
 * The six-digit pay-password field, typed through the app's {@link Keyboard} (no system keyboard):
 * add puts a digit at the end, remove takes the last one off, and the listener gets the password
 * once six digits are in.
 */
public class PayEditText extends EditText {

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    private static final int LENGTH = 6;

    private OnInputFinishedListener listener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Caps the text at six characters even when it changes through paste or setText, not only
        // through add.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Focusing the field does not bring up the system soft keyboard.
        setShowSoftInputOnFocus(false);
        setCursorVisible(false);
        setGravity(Gravity.CENTER);
        setLetterSpacing(1f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on the change that reaches six digits; deleting back to five does not
                // fire, and typing the sixth digit again fires once more.
                if (s.length() == LENGTH && listener != null) listener.onInputFinished(s.toString());
            }
        });
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public void add(String value) {
        // Checked before appending, so a seventh digit is dropped; a multi-character value near
        // the limit is cut short by the length filter.
        if (getText().length() < LENGTH) append(value);
    }

    public void remove() {
        Editable text = getText();
        // Deletes only the last character; on an empty field nothing happens.
        if (text.length() > 0) text.delete(text.length() - 1, text.length());
    }
}
