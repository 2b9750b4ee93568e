/*
 * Builds a keypad from a string array, three keys per row, and reports taps through
 * OnClickKeyboardListener. setKeyboardKeys rebuilds every row and key from scratch on each call,
 * so it can be called again to change the labels. The listener field is read at tap time, so it
 * may be set before or after the keys. Only a twelve-key array gets the special slots: position 9
 * is drawn blank and position 11 shows a delete label, yet both still report their own array
 * value.
 */
package com.ixlelin.miaoba.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pay-password keypad: the given keys in rows of three. The standard twelve keys are the
 * digits 1-9, a blank key (position 9), 0 (position 10) and delete (position 11); a tap reports
 * the key's position and value.
 */
public class Keyboard extends LinearLayout {

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }

    private OnClickKeyboardListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public void setKeyboardKeys(final String[] keys) {
        removeAllViews();
        // 50dp converted to pixels; at density 2.0 each row is 100 px tall.
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts at keys 0, 3, 6 and 9, so twelve keys make four rows and key i
            // lands in row i / 3.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            }
            final int position = i;
            TextView key = new TextView(getContext());
            key.setGravity(Gravity.CENTER);
            key.setTextSize(22);
            key.setTextColor(Color.BLACK);
            if (keys.length == 12 && i == 9) {
                key.setText("");
            } else if (keys.length == 12 && i == 11) {
                key.setText("删除");
                key.setTextSize(16);
            } else {
                key.setText(keys[i]);
                // Only labelled keys get a white face; the blank and delete keys show the keypad's
                // light-grey background.
                key.setBackgroundColor(Color.WHITE);
            }
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onKeyClick(position, keys[position]);
                }
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            // The 1 px margins let the grey background show between the white keys as grid lines.
            lp.setMargins(1, 1, 1, 1);
            row.addView(key, lp);
        }
    }
}
