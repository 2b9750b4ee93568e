/*
 * Builds the app's white, title-less confirm dialog from a Builder: an optional title row, a
 * message, an optional number field and a row of up to two buttons, four fifths of the screen
 * wide. A button with a listener leaves dismissing to that listener; one without dismisses the
 * dialog. In bind-person mode with a bind listener, the positive button sends the typed number to
 * the server, and only a found referrer reaches the bind listener and then the positive action;
 * otherwise a toast shows and the dialog stays open.
 */
package com.ixlelin.miaoba.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.net.ApiClients;
import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BindPersonModel;
import com.ixlelin.miaoba.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's confirm dialog: an optional title, a message and up to two buttons. In bind-person
 * mode it also holds a field for a referrer number; confirming looks the referrer up and hands
 * number, phone and name to the bind listener.
 */
public class CustomDialog extends Dialog {

    /**
     * Receives the number as typed (trimmed) and the referrer's phone and real name from the
     * server's answer.
     */
    public interface BindPersonListener {
        void onBind(String code, String phone, String brokerName);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private boolean relationShip;
        private boolean bindPerson;
        private BindPersonListener bindListener;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * The dialog built by the latest create(), kept so the asynchronous lookup can pass it to
         * the positive listener or dismiss it.
         */
        private CustomDialog bindDialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** true: a plain notice, the message alone without a title row. */
        public Builder setRelationShip(boolean relationShip) {
            this.relationShip = relationShip;
            return this;
        }

        public Builder setBindPerson(boolean bindPerson) {
            this.bindPerson = bindPerson;
            return this;
        }

        public Builder setBindListener(BindPersonListener listener) {
            this.bindListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * The Builder's fields are read here, so setters called after create() do not change the
         * dialog already built.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            bindDialog = dialog;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = dp(16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.setPadding(pad, pad, pad, pad / 2);
            // The title row shows unless relationShip is set, and only when a title was given or
            // there is no message: a message alone shows no title, while neither title nor message
            // shows the default title text by itself.
            if (!relationShip && (title != null || message == null)) {
                TextView titleView = new TextView(context);
                titleView.setText(title != null ? title : "提示");
                titleView.setTextSize(17);
                titleView.setTextColor(Color.BLACK);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(0, 0, 0, pad / 2);
                root.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setTextSize(15);
                messageView.setTextColor(Color.DKGRAY);
                messageView.setGravity(Gravity.CENTER);
                messageView.setPadding(0, 0, 0, pad / 2);
                root.addView(messageView);
            }
            // The field is always created so the positive click can read it, but it joins the
            // layout only in bind-person mode; otherwise it stays empty and unread.
            final EditText codeInput = new EditText(context);
            if (bindPerson) {
                codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                codeInput.setSingleLine(true);
                root.addView(codeInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Negative comes first; each button has width 0 and weight 1, so two buttons split the
            // row evenly and a single one takes all of it.
            if (negativeText != null) {
                buttons.addView(button(negativeText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a listener the dialog is not dismissed here; the listener must do
                        // it.
                        if (negativeListener != null) negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        else dialog.dismiss();
                    }
                }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            if (positiveText != null) {
                buttons.addView(button(positiveText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In bind mode the tap only starts the lookup and the dialog stays open
                        // until the lookup succeeds; bind mode without a bind listener falls
                        // through to the plain positive action.
                        if (bindPerson && bindListener != null) {
                            lookUpAndBind(codeInput.getText().toString().trim());
                            return;
                        }
                        if (positiveListener != null) positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        else dialog.dismiss();
                    }
                }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            root.addView(buttons);
            // The content width is four fifths of the screen, e.g. 864 px on a screen 1080 px
            // wide.
            dialog.setContentView(root, new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A transparent window background leaves only the white root visible.
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return dialog;
        }

        /** Asks the server for the referrer with this number; a known one goes to the bind listener. */
        private void lookUpAndBind(final String code) {
            // An empty number does nothing: no request and no message.
            if (code.length() == 0 || bindListener == null) return;
            // The request runs on the io scheduler and its answer is handled on the main thread,
            // where the listener and the toast may touch the UI.
            ApiClients.mainApi.getBrokerInfo(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpCallback<BindPersonModel>() {
                        @Override
                        public void onSuccess(BindPersonModel model) {
                            // A STATUS of "0" with an OBJECT counts as a found referrer; the code
                            // passed on is the one typed, not one from the answer.
                            if ("0".equals(model.getSTATUS()) && model.getOBJECT() != null) {
                                bindListener.onBind(code, model.getOBJECT().getBrokerUserTel(), model.getOBJECT().getBrokerRealName());
                                if (positiveListener != null) positiveListener.onClick(bindDialog, DialogInterface.BUTTON_POSITIVE);
                                else bindDialog.dismiss();
                            } else {
                                // Otherwise the server's MSG is toasted and the dialog stays open
                                // so the number can be corrected.
                                ToastUtils.showShort(context, model.getMSG());
                            }
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            // A failed request shows a fixed retry-later toast, and the dialog
                            // also stays open.
                            ToastUtils.showShort(context, "网络异常，请稍后重试");
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        }

        /**
         * Buttons are borderless: blue text on a transparent background.
         */
        private Button button(String text, View.OnClickListener listener) {
            Button button = new Button(context);
            button.setText(text);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setTextColor(Color.parseColor("#3b8cf5"));
            button.setOnClickListener(listener);
            return button;
        }

        /**
         * Rounds to the nearest pixel, e.g. 16dp at density 1.5 is 24 px.
         */
        private int dp(int value) {
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
