/*
 * Builds a bottom-anchored, full-width dialog whose column holds a hidden title, the added items
 * and a cancel button last. builder() must run first: it creates the column, title, cancel button
 * and dialog that setTitle, setCancelable, setCanceledOnTouchOutside, addSheetItem and show all
 * use. Items are inserted just above cancel, so they appear in the order added, and a click
 * reports the item's 1-based number and closes the sheet.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices sliding up from the bottom: an optional title, the items in order and a
 * cancel button. Tapping an item closes the sheet and reports the item's number, counting from 1.
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Each constant carries a colour text that is parsed with Color.parseColor when a row is
     * drawn.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    private TextView titleView;
    /**
     * The added items are kept only so the next item can be numbered from the list's size.
     */
    private final List<TextView> items = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        int pad = dp(14);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.parseColor("#EEEEEE"));
        titleView = text("", Color.GRAY, pad);
        // The title row stays gone until setTitle makes it visible.
        titleView.setVisibility(View.GONE);
        content.addView(titleView);
        TextView cancel = text("取消", Color.parseColor(SheetItemColor.Blue.color), pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8dp gap separates cancel from the items, letting the grey background show between
        // them.
        lp.topMargin = dp(8);
        content.addView(cancel, lp);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        // The window's own background is made transparent and the window set full width at the
        // bottom, so only the column's grey and white rows show.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The number is fixed when the item is added: the first item gets 1, the second 2.
        final int which = items.size() + 1;
        // A null colour falls back to Blue.
        TextView item = text(name, Color.parseColor((color != null ? color : SheetItemColor.Blue).color), dp(14));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(which);
                dialog.dismiss();
            }
        });
        items.add(item);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 1 px top margin lets the grey background show as a divider line above each item.
        lp.topMargin = 1;
        // Inserting at childCount-1 keeps cancel last: after builder() the children are [title,
        // cancel], so the first item goes to index 1 and the second to index 2.
        content.addView(item, content.getChildCount() - 1, lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView text(String value, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(17);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 14dp at density 2.75 is 38.5, which becomes
        // 39.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
