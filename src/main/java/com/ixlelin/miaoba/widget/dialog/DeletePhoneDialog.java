/*
 * Builds the remove-device dialog on DialogViews. The builder's setters store the device id, the
 * name used as the title, and a close listener; create wires them into a two-button dialog. Cancel
 * just closes it. Delete sends the removal and leaves closing to DialogViews.call, which closes
 * the dialog only on a STATUS "0" answer.
 */
package com.ixlelin.miaoba.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ixlelin.miaoba.net.ApiClients;

/**
 * Asks whether to remove a logged-in device (by its info id) and removes it on the server; the
 * listener is told when the dialog closes, so the screen can reload the list.
 */
public class DeletePhoneDialog {

    public interface DismissListener {
        void dismissListener();
    }

    public static class Builder {
        private final Context context;
        private String id;
        private String name;
        private DismissListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setmListener(DismissListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog create() {
            // A one-slot array, because the delete Runnable must reach the dialog that build
            // returns. The Runnable runs only on a tap, by which time the slot is filled.
            final Dialog[] dialog = new Dialog[1];
            dialog[0] = DialogViews.build(context, name, "删除该设备后，再次在该设备登录需要验证手机号码", null,
                    new DialogViews.Action("取消", null),
                    new DialogViews.Action("删除", new Runnable() {
                        @Override
                        public void run() {
                            DialogViews.call(context, ApiClients.mainApi.deleteDevice(id), dialog[0]);
                        }
                    }));
            // Fires however the dialog closes, by cancel or by a removal the server accepted, so
            // the list reloads even when nothing was removed.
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
