/*
 * A single-wheel chooser shown in a bottom-anchored, title-less Dialog that spans the screen
 * width. setPicker maps the options onto wheel values 0..n-1, with the option strings as labels,
 * so the wheel's value is the option's index. The confirm button sends that index as the first
 * argument of onOptionsSelect, with 0 for the other two, and then dismisses the dialog.
 */
package com.ixlelin.miaoba.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A bottom sheet for picking one of a list of options: a wheel of the options and a confirm
 * button that reports the index picked.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Dialog dialog;
    private final NumberPicker wheel;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        wheel = new NumberPicker(context);
        // Keeps the wheel's inner text field from taking focus, so no soft keyboard opens for
        // typing a value.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#037BFF"));
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.RIGHT);
        // 14dp of padding in pixels, for example 28 px at density 2.0.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onOptionsSelect(wheel.getValue(), 0, 0);
                dismiss();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(ArrayList<String> options) {
        // The old labels are dropped first, so the range never changes while a label array of a
        // different length is attached.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // Three options give the range 0..2; an empty list still gives 0..0, shown without labels.
        wheel.setMaxValue(Math.max(0, options.size() - 1));
        wheel.setDisplayedValues(options.isEmpty() ? null : options.toArray(new String[0]));
    }

    public void setSelectOptions(int option) {
        // Takes an index into the options list, since the range starts at 0.
        wheel.setValue(option);
    }

    public void setCyclic(boolean cyclic) {
        wheel.setWrapSelectorWheel(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        // One flag covers both the back key and a tap outside the sheet.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
