/*
 * Regroups the AddBankActivity card number whenever its length changes. beforeTextChanged records
 * the old length and space count. onTextChanged copies the new text into the buffer and decides
 * whether to reformat. afterTextChanged strips every space, reinserts them and writes the text
 * back, moving the cursor past any newly added spaces.
 */
package com.ixlelin.miaoba.ui.activity.money;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

// Formats the card number into groups of four digits separated by spaces
class BankCardNumberFormatWatcher implements TextWatcher {
    final AddBankActivity activity;
    final EditText editText;
    int previousLength;
    int currentLength;
    /**
     * Re-entry guard. setText in afterTextChanged fires the callbacks again while this flag is
     * still true, so the nested onTextChanged clears it and the nested afterTextChanged does
     * nothing.
     */
    boolean isChanged;
    int location;
    private StringBuffer buffer;
    int spaceCount;
    private char[] charArray;

    BankCardNumberFormatWatcher(AddBankActivity addBankActivity, EditText cardEditText) {
        this.activity = addBankActivity;
        this.editText = cardEditText;
        this.previousLength = 0;
        this.currentLength = 0;
        this.isChanged = false;
        this.location = 0;
        this.buffer = new StringBuffer();
        this.spaceCount = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        this.previousLength = text.length();
        if(this.buffer.length() > 0) {
            this.buffer.delete(0, this.buffer.length());
        }

        this.spaceCount = 0;

        for(int index = 0; index < text.length(); ++index) {
            if(text.charAt(index) == 32) {
                ++this.spaceCount;
            }
        }

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        this.currentLength = text.length();
        this.buffer.append(text.toString());
        // Reformatting runs only when the length changed and the new text has four or more
        // characters. A same-length replacement or a short entry is left as typed.
        if(this.currentLength != this.previousLength && this.currentLength > 3 && !this.isChanged) {
            this.isChanged = true;
        } else {
            this.isChanged = false;
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(this.isChanged) {
            this.location = this.editText.getSelectionEnd();

            int index = 0;
            while(index < this.buffer.length()) {
                if(this.buffer.charAt(index) == 32) {
                    this.buffer.deleteCharAt(index);
                } else {
                    ++index;
                }
            }

            int insertedSpaces = 0;

            for(int position = 0; position < this.buffer.length(); ++position) {
                // The positions are checked against the growing buffer, so each space follows four
                // digits: 16 digits become 1234 5678 9012 3456. Digits after the twentieth get no
                // further spaces.
                if(position == 4 || position == 9 || position == 14 || position == 19) {
                    this.buffer.insert(position, ' ');
                    ++insertedSpaces;
                }
            }

            // Only added spaces move the cursor. Typing 5 after 1234 puts the cursor at 5; the
            // text becomes 1234 5 and the cursor moves to 6. When spaces are removed, the cursor
            // stays where it was.
            if(insertedSpaces > this.spaceCount) {
                this.location = this.location + (insertedSpaces - this.spaceCount);
            }

            this.charArray = new char[this.buffer.length()];
            this.buffer.getChars(0, this.buffer.length(), this.charArray, 0);
            String formatted = this.buffer.toString();
            // Clamping keeps setSelection inside the rebuilt text, whose length can differ from
            // the old cursor position.
            if(this.location > formatted.length()) {
                this.location = formatted.length();
            } else if(this.location < 0) {
                this.location = 0;
            }

            this.editText.setText(formatted);
            Editable text = this.editText.getText();
            Selection.setSelection(text, this.location);
            this.isChanged = false;
        }

    }
}
