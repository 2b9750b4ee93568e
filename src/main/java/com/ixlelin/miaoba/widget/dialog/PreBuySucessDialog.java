/*
 * Builds the fixed pre-sale success notice through DialogViews.build: a set title and message,
 * with one acknowledgement button whose action is null.
 */
package com.ixlelin.miaoba.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Tells the user that the pre-sale purchase went through.
 */
public class PreBuySucessDialog {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Dialog create() {
            return DialogViews.build(context, "预购成功", "您已预购成功，请在我的持有中查看", null, new DialogViews.Action("知道了", null));
        }
    }
}
