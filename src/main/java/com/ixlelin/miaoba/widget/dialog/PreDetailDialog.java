package com.ixlelin.miaoba.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A short notice without buttons (e.g. "added to your list"); the caller closes it with cancle().
 */
public class PreDetailDialog {

    public static class Builder {
        private final Context context;
        private String message;
        private Dialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Dialog create() {
            dialog = DialogViews.build(context, null, message, null);
            return dialog;
        }

        public void cancle() {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }
    }
}
