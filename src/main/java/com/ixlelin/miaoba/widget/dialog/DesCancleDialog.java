/*
 * Builds the cancel-custody dialog on DialogViews, with a number field as its extra view. The
 * builder keeps the product code, the held quantity and a close listener. create fills the field
 * with the held quantity, so the default is to cancel everything. Confirm reads the field and
 * sends code and quantity; the dialog closes only when the server answers STATUS "0".
 */
package com.ixlelin.miaoba.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.ixlelin.miaoba.net.ApiClients;

/**
 * Takes a held product out of custody: shows the product code and a quantity (the whole holding
 * to start with) and sends the cancel to the server; the listener is told when the dialog closes,
 * so the screen can reload its list.
 */
public class DesCancleDialog {

    public interface DismissListener {
        void dismissListener();
    }

    public static class Builder {
        private final Context context;
        private String code;
        private String num;
        private DismissListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setNum(String num) {
            this.num = num;
            return this;
        }

        public Builder setmListener(DismissListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog create() {
            final EditText amount = new EditText(context);
            // Digits only, so no sign or decimal point can be typed.
            amount.setInputType(InputType.TYPE_CLASS_NUMBER);
            amount.setText(num);
            amount.setHint("取消托管数量");
            final Dialog[] dialog = new Dialog[1];
            dialog[0] = DialogViews.build(context, "取消托管", code + "  持有 " + num, amount,
                    new DialogViews.Action("取消", null),
                    new DialogViews.Action("确定", new Runnable() {
                        @Override
                        public void run() {
                            // Trimmed so a field of spaces counts as empty. An empty field makes
                            // confirm do nothing: no request is sent and the dialog stays open.
                            String value = amount.getText().toString().trim();
                            if (value.length() == 0) return;
                            DialogViews.call(context, ApiClients.mainApi.cancelInvestorsPosition(code, value), dialog[0]);
                        }
                    }));
            // Runs after any close, so the list reloads whether or not the cancel went through.
            dialog[0].setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (listener != null) listener.dismissListener();
                }
            });
            return dialog[0];
        }
    }
}
