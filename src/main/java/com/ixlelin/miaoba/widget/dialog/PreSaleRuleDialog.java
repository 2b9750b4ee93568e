/*
 * Builds the pre-sale rules notice through DialogViews.build. It splices the caller's quantity
 * text into a fixed two-line message and adds a single acknowledgement button.
 */
package com.ixlelin.miaoba.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The pre-sale rules; the message is the allowed quantity per purchase ("min-max").
 */
public class PreSaleRuleDialog {

    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Dialog create() {
            // Call setMessage before create(). If message is still null, string concatenation puts
            // the word "null" into the text.
            return DialogViews.build(context, "预售规则", "每次购买数量：" + message + "\n预售期内购买，预售结束后发放到您的持有", null,
                    new DialogViews.Action("知道了", null));
        }
    }
}
