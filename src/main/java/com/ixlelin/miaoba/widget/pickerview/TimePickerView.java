/*
 * A date chooser shown in a bottom-anchored, title-less Dialog that spans the screen width, built
 * from a spinner-style DatePicker and a confirm button. setRange bounds the picker and setTime
 * moves it. Confirm turns the picker's year, month and day into a Date at local midnight, passes
 * it to OnTimeSelectListener and dismisses the dialog.
 */
package com.ixlelin.miaoba.widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * A bottom sheet for picking a date (year, month, day) within a range of years; the confirm button
 * reports the date picked.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Dialog dialog;
    private final DatePicker picker;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        picker = new DatePicker(context);
        // Hides the calendar grid, so only the year, month and day spinners show.
        picker.setCalendarViewShown(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#037BFF"));
        confirm.setTextSize(16);
        confirm.setGravity(Gravity.RIGHT);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Clearing zeroes the hour, minute, second and millisecond fields, so the Date
                // reported is the start of the chosen day.
                calendar.clear();
                // DatePicker's month is 0-based like Calendar's, so it passes straight through.
                calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                if (listener != null) listener.onTimeSelect(calendar.getTime());
                dialog.dismiss();
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Years from startYear to endYear, both included. */
    public void setRange(int startYear, int endYear) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops the current time of day, so both bounds fall at midnight.
        calendar.clear();
        calendar.set(startYear, Calendar.JANUARY, 1);
        picker.setMinDate(calendar.getTimeInMillis());
        // The same cleared calendar is reused; setting year, month and day again leaves the time
        // fields at zero.
        calendar.set(endYear, Calendar.DECEMBER, 31);
        picker.setMaxDate(calendar.getTimeInMillis());
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        // A null date moves the picker to the current day.
        calendar.setTime(date != null ? date : new Date());
        // DatePicker keeps its min and max bounds here, so a date outside setRange is pulled back
        // into range.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
