/*
 * Click handler that copies the quantity shown in tvNum into the editable quantity field and moves
 * the cursor to the end.
 */
package com.ixlelin.miaoba.ui.activity.main.revisionMain.tradefg;

import android.view.View;

class CopyNumClickListener implements View.OnClickListener {
    final SellFragment fragment;

    CopyNumClickListener(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When the text is exactly "- -", nothing is copied and the field keeps its current value.
        if (!"- -".equals(this.fragment.tvNum.getText().toString())) {
            this.fragment.time.setText(this.fragment.tvNum.getText().toString());
            this.fragment.time.setSelection(this.fragment.time.getText().length());
        }
    }
}
