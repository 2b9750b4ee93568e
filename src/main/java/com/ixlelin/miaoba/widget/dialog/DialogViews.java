/*
 * Lays out the app's small dialogs in code and sends their confirm requests. build stacks the
 * title, message and extra view vertically on white, then adds a row of equal-width buttons. It
 * sizes the dialog to four fifths of the screen width. A button with no Runnable closes the
 * dialog; a button with a Runnable leaves closing to that Runnable, which the delete and cancel
 * dialogs do by passing the dialog to call.
 */
package com.ixlelin.miaoba.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.miaoba.net.HttpCallback;
import com.ixlelin.miaoba.ui.model.BaseModel;
import com.ixlelin.miaoba.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The plain dialog look shared by the app's small dialogs (title, message, an optional extra
 * view, buttons), and the server call they make on confirm.
 */
final class DialogViews {

    private DialogViews() {
    }

    /** A button: its label and what a tap does (null: just close). */
    static final class Action {
        final String label;
        final Runnable run;

        Action(String label, Runnable run) {
            this.label = label;
            this.run = run;
        }
    }

    static Dialog build(Context context, String title, CharSequence message, View extra, final Action... actions) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);
        // A null title, message or extra view is left out, so a builder that never set the name
        // gets a dialog without a title line.
        if (title != null) root.addView(text(context, title, 17, Color.BLACK, pad / 2));
        if (message != null) root.addView(text(context, message, 15, Color.DKGRAY, pad / 2));
        if (extra != null) root.addView(extra);
        LinearLayout buttons = new LinearLayout(context);
        for (final Action action : actions) {
            Button button = new Button(context);
            button.setText(action.label);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setTextColor(Color.parseColor("#3b8cf5"));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (action.run != null) action.run.run();
                    else dialog.dismiss();
                }
            });
            // Width 0 with weight 1 splits the row evenly, so two buttons get half the width each.
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(buttons);
        // On a 1080-pixel-wide screen the dialog is 1080 * 4 / 5 = 864 pixels wide; its height
        // follows the content.
        dialog.setContentView(root, new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A transparent window background drops the platform's default frame, so only the white
        // root shows.
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    private static TextView text(Context context, CharSequence value, int size, int color, int bottom) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 0, 0, bottom);
        return view;
    }

    static int dp(Context context, int value) {
        // Converts dp to pixels, rounding to the nearest whole pixel: 16 dp at density 2.75 gives
        // 44.0 + 0.5, which truncates to 44.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Sends the request; STATUS "0" closes the dialog, any other answer shows the server's MSG. */
    static void call(final Context context, Observable<BaseModel> request, final Dialog dialog) {
        // The request runs on the io scheduler, and its answer is handled on the main thread,
        // where the toast and the dismiss must run.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCallback<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        // The server's MSG is shown for every answer, success included.
                        ToastUtils.showShort(context, model.getMSG());
                        if ("0".equals(model.getSTATUS())) dialog.dismiss();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the dialog stays open, so the user can tap confirm again.
                        ToastUtils.showShort(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
